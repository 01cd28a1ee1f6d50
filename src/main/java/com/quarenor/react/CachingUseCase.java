/*
 * Wraps a StringCache so that each operation returns an observable with applySchedulers composed
 * onto it. That step uses the executors given to the constructor. Every method except set passes
 * the cache's observable through unchanged apart from scheduling.
 */
package com.quarenor.react;

import com.quarenor.cache.StringCache;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;

import rx.Observable;
import rx.functions.Func1;

public class CachingUseCase extends UseCase {

	private final StringCache cache;

	public CachingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
	                      StringCache cache) {
		super(threadExecutor, postExecutionThread);
		this.cache = cache;
	}

	public Observable<String> get(final String key) {
		return cache.read(key).compose(applySchedulers());
	}

	public Observable<Boolean> set(final String key, final String data, final int expiryInMinutes) {
		// Converts the write result into a Boolean: true when the cache emitted a non-null string,
		// false when it emitted null.
		return cache.write(key, data, expiryInMinutes).map(new Func1<String, Boolean>() {
			@Override
			public Boolean call(String info) {
				return info != null;
			}
		})
				.compose(applySchedulers());
	}

	public Observable<Boolean> exists(final String key) {
		return cache.exists(key).compose(applySchedulers());
	}

	public Observable<Boolean> delete(final String key) {
		return cache.delete(key).compose(applySchedulers());
	}

	public Observable<Boolean> deleteBeginningWith(final String key) {
		// The key is treated as a prefix, so every entry whose key begins with it is targeted.
		return cache.deleteBeginningWith(key).compose(applySchedulers());
	}

	public Observable<Boolean> destroy() {
		return cache.destroy().compose(applySchedulers());
	}
}
