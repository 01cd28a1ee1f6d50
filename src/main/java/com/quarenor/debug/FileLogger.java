/*
 * Lets a debug logger write entries to a file, delete the file and expose it for reading.
 */
package com.quarenor.debug;

import java.io.FileInputStream;

public interface FileLogger {
	void logToFile(int priority, String tag, String message, Throwable throwable);
	void deleteFile();
	FileInputStream getFileInputStream();
}
