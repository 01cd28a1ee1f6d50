/*
 * Holds one log line after it has been parsed. The private constructor forces callers through
 * newInstance, which fills every field and computes the large-message flag once.
 */
package com.quarenor.debug;

import java.io.Serializable;

public class LogEntry implements Serializable {
	public static final int MAX_MESSAGE_SIZE = 128;

	private String timestamp;
	private int priority;
	private String tag;
	private String message;
	private boolean hasLargeMessage;
	private String exceptionClass;

	private LogEntry() {
	}

	public static LogEntry newInstance(String timestamp, int priority, String tag, String exceptionClass, String message) {
		LogEntry entry = new LogEntry();
		entry.exceptionClass = exceptionClass;
		entry.timestamp = timestamp;
		entry.priority = priority;
		entry.tag = tag;
		entry.message = message;
		// A 129-character message gives true and a 128-character one gives false; a null message
		// throws here.
		entry.hasLargeMessage = message.length() > MAX_MESSAGE_SIZE;
		return entry;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public int getPriority() {
		return priority;
	}

	public String getTag() {
		return tag;
	}

	public String getMessage() {
		return message;
	}

	public String getExceptionClass() {
		return exceptionClass;
	}

	public boolean hasLargeMessage() {
		return hasLargeMessage;
	}

	/**
	 * Both null and an empty string count as no exception, so an empty exception field read from
	 * the file gives false.
	 */
	public boolean hasException() {
		return exceptionClass != null && exceptionClass.length() > 0;
	}

}
