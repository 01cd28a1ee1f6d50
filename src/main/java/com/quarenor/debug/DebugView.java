/*
 * Lets a debug screen receive the parsed log entries to list and reach the application context.
 */
package com.quarenor.debug;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;

import java.util.List;

public interface DebugView extends ContextContainingView, MvpView {
	void dumpLogEntries(List<LogEntry> entries);
	Context getApplicationContext();
}
