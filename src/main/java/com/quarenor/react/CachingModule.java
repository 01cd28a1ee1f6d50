/*
 * Exposes a string key–value cache with per-entry expiry to React Native. Each bridge method
 * forwards to CachingUseCase and binds the resulting observable to the JS promise through the
 * BaseModule helpers. get resolves with the cached string unserialized; the other calls resolve
 * with a serialized Boolean. Every call here builds its subscriber with the error-map flag set.
 */
package com.quarenor.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.CachingModuleInterface;

public class CachingModule extends BaseModule implements CachingModuleInterface {

	private final CachingUseCase cachingUseCase;

	public CachingModule(ReactApplicationContext reactContext, ReactSerializer serializer,
	                     ErrorBundleFactory errorBundleFactory, CachingUseCase cachingUseCase) {
		super(reactContext, serializer, errorBundleFactory);
		this.cachingUseCase = cachingUseCase;
	}

	@Override
	@ReactMethod
	public String getName() {
		return "CachingModule";
	}

	@Override
	@ReactMethod
	public void get(String key, Promise promise) {
		// Uses the JSON variant, so the string reaches JS exactly as the cache returned it,
		// without going through the serializer.
		autosubscribeJsonPromise(cachingUseCase.get(key), promise);
	}

	@Override
	@ReactMethod
	public void set(String key, String data, int expiryInMinutes, Promise promise) {
		// The expiry is passed through unchanged. The use case turns the write result into true
		// when the cache returned a non-null string.
		autosubscribePromise(cachingUseCase.set(key, data, expiryInMinutes), promise, true);
	}

	@Override
	@ReactMethod
	public void exists(String key, Promise promise) {
		autosubscribePromise(cachingUseCase.exists(key), promise, true);
	}

	@Override
	@ReactMethod
	public void delete(String key, Promise promise) {
		autosubscribePromise(cachingUseCase.delete(key), promise, true);
	}

	@Override
	@ReactMethod
	public void deleteBeginningWith(String key, Promise promise) {
		autosubscribePromise(cachingUseCase.deleteBeginningWith(key), promise, true);
	}

	@Override
	@ReactMethod
	public void deleteAll(Promise promise) {
		// Maps to destroy, which clears the whole cache rather than a single key.
		autosubscribePromise(cachingUseCase.destroy(), promise, true);
	}
}
