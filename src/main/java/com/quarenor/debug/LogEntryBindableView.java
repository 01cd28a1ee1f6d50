/*
 * Lets a list row display a LogEntry, regardless of its concrete view type.
 */
package com.quarenor.debug;

public interface LogEntryBindableView {
	void bind(LogEntry item);
}
