package com.quarenor.exception;

import android.content.Context;

import timber.log.Timber;

/**
 * Reports every uncaught error through Timber (the crash reporting tree sends it on). An error of
 * the main thread is then handed to the handler that was installed before this one, after giving
 * the asynchronous report the given time to leave, since that handler ends the app on a device.
 * An error of a background thread is printed the way the runtime prints it and ends only that
 * thread, so it leaves the app running.
 */
public class UnCaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previousHandler;
    private final Thread mainThread;
    private final long timeout;

    /**
     * Must be constructed before it is installed, so that it keeps the handler it replaces.
     *
     * @param timeout milliseconds the report gets before the previous handler runs.
     */
    public UnCaughtExceptionHandler(Context context, long timeout) {
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.mainThread = context.getMainLooper().getThread();
        this.timeout = timeout;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable, "Uncaught exception in thread " + thread.getName());

        if (thread == mainThread && previousHandler != null) {
            try {
                Thread.sleep(timeout);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            previousHandler.uncaughtException(thread, throwable);
        } else if (!(throwable instanceof ThreadDeath)) {
            // What the runtime does for an error no handler takes: the thread ends, the app stays.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace(System.err);
        }
    }
}
