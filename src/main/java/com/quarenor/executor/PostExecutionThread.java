/*
 * Abstracts which RxJava Scheduler callers obtain, so each implementation picks the thread.
 */
package com.quarenor.executor;

import rx.Scheduler;

public interface PostExecutionThread {
	Scheduler getScheduler();
}
