package com.quarenor.logging;

import com.quarenor.debug.FileLogger;

import timber.log.Timber;

/**
 * Tree that keeps every log statement in the log file, so the entries leading up to a crash can
 * be read back (the debug screen lists them).
 */
public class CrashReportingTree extends Timber.Tree {

    private final FileLogger logger;

    public CrashReportingTree(FileLogger logger) {
        this.logger = logger;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        logger.logToFile(priority, tag, message, t);
    }
}
