/*
 * Implements PostExecutionThread by returning RxAndroid's scheduler for the Android main thread,
 * so anything observed on it runs there.
 */
package com.quarenor.executor;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread)
 */
public class UIThread implements PostExecutionThread {

    @Override public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
