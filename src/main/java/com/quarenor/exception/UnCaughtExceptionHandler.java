package com.quarenor.exception;

import android.content.Context;

import timber.log.Timber;

/**
 * Reports every uncaught error through Timber (the crash reporting tree sends it on), gives the
 * asynchronous report the given time to leave, then hands the error to the handler that was
 * installed before this one. Without one, the error is printed the way the runtime prints it.
 */
public class UnCaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previousHandler;
    private final long timeout;

    /**
     * Must be constructed before it is installed, so that it keeps the handler it replaces.
     *
     * @param timeout milliseconds the report gets before the previous handler runs.
     */
    public UnCaughtExceptionHandler(Context context, long timeout) {
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.timeout = timeout;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable, "Uncaught exception in thread " + thread.getName());
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else if (!(throwable instanceof ThreadDeath)) {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace(System.err);
        }
    }
}
