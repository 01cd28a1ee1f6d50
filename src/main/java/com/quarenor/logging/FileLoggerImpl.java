/*
 * Appends one line per log call to the app-private file log.txt, opened in append mode so earlier
 * entries are kept. The constructor opens the output stream once, and logToFile writes and flushes
 * through it. deleteFile removes the file and reopens the stream, and getFileInputStream opens a
 * separate reader on the same file. Failures are printed and swallowed rather than thrown to
 * callers.
 */
package com.quarenor.logging;

import android.content.Context;

import com.quarenor.debug.FileLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileLoggerImpl implements FileLogger {
    private final String fileName = "log.txt";
    private final Context context;
    private FileOutputStream fileOutputStream;

    public FileLoggerImpl(Context context) {
        this.context = context.getApplicationContext();

        createStreams(context);
    }

    /**
     * Closing any earlier stream first lets deleteFile call this again without leaving the old
     * handle open.
     */
    private void createStreams(Context context) {
        try {
            if (this.fileOutputStream != null) {
                this.fileOutputStream.close();
            }
            this.fileOutputStream = context.openFileOutput(fileName, Context.MODE_APPEND);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logToFile(int priority, String tag, String message, Throwable t) {
        try {
            StringBuilder sb = new StringBuilder();

            // Line layout is millis||priority||tag||throwable class||message. For example,
            // priority 4, tag Net, no throwable and message "a\r\n\nb" give
            // <millis>||4||Net||||a|b plus CRLF. The run of breaks collapses to one bar, so each
            // entry stays on one line.
            sb.append(System.currentTimeMillis());
            sb.append("||");
            sb.append(priority);
            sb.append("||");
            sb.append(tag);
            sb.append("||");

            if (t != null) {
                sb.append(t.getClass().getSimpleName());
            }
            sb.append("||");
            sb.append(message.replaceAll("(\\r|\\n|\\r\\n)+", "|"));
            sb.append("\r\n");

            // A failure here, or while building the line (such as a null message), is only printed
            // and that entry is lost.
            fileOutputStream.write(sb.toString().getBytes());
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteFile() {
        context.getApplicationContext().deleteFile(fileName);
        createStreams(context);
    }

    @Override
    public FileInputStream getFileInputStream() {
        // Stays null and is returned as null when the file does not exist yet.
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = this.context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileInputStream;
    }
}
