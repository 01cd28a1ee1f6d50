package com.quarenor.react;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.quarenor.base.rx.BaseSubscriber;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.EventEnum;
import com.quarenor.util.RxUtil;

import rx.Observable;

import timber.log.Timber;

/**
 * Base class for RN modules.
 */
abstract class BaseModule extends ReactContextBaseJavaModule {

	final ReactSerializer serializer;
	final ErrorBundleFactory errorBundleFactory;
	/**
	 * For contextual actions.
	 */
	protected final ReactContextDecorator contextDecorator;

	BaseModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory) {
		super(reactContext);
		this.serializer = serializer;
		this.errorBundleFactory = errorBundleFactory;
		this.contextDecorator = new ReactContextDecorator(reactContext, serializer);
	}

	<T> void autosubscribe(Observable<T> observable, BaseSubscriber<T> subscriber) {
		RxUtil.autosubscribe(getReactApplicationContext(), observable, subscriber);
	}

	<T> void autosubscribePromise(Observable<T> observable,
	                              PromiseSubscriber<T> subscriber) {
		autosubscribe(observable, subscriber);
	}

	/**
	 * Automatically resolve and hook up the observable from the usecase to the promise.
	 *
	 * @param observable Observable from the usecase.
	 * @param promise    Promise provided by RN.
	 */
	<T> void autosubscribePromise(Observable<T> observable, final Promise promise) {
		autosubscribePromise(observable, promise, false);
	}

	/**
	 * Automatically resolve and hook up the observable from the usecase to the promise.
	 *
	 * @param observable     Observable from the usecase.
	 * @param promise        Promise provided by RN.
	 * @param returnErrorMap if these error bundles should be handled directly by the user and
	 *                       returned
	 *                       as a map in the onError(promise). If false we craft the error message and
	 *                       send
	 *                       that (e.g. returning error messages to the user).
	 */
	<T> void autosubscribePromise(Observable<T> observable, final Promise promise,
	                              boolean returnErrorMap) {
		// resolve is called once for each item the observable emits, with the item serialized
		// first. Errors are handled by PromiseSubscriber according to returnErrorMap.
		autosubscribePromise(observable, new PromiseSubscriber<T>(getReactApplicationContext(),
				promise, errorBundleFactory, serializer, returnErrorMap) {
			@Override
			public void onNext(T t) {
				promise.resolve(serializer.serialize(t));
			}
		});
	}

	/**
	 * Automatically resolve and hook up the observable from the usecase to the promise.
	 *
	 * @param observable Observable from the usecase.
	 * @param promise    Promise provided by RN.
	 */
	<T> void autosubscribeJsonPromise(Observable<T> observable, final Promise promise) {
		// The raw item is passed to resolve without serialization, so T must be a type the bridge
		// accepts. Errors are always returned to JS as error maps.
		autosubscribePromise(observable, new PromiseSubscriber<T>(getReactApplicationContext(),
				promise, errorBundleFactory, serializer, true) {
			@Override
			public void onNext(T t) {
				promise.resolve(t);
			}
		});
	}

	/**
	 * Automatically resolve and hook up the observable from the usecase to the promise.
	 * This method gives the caller the ability to resolve the promise with custom params
	 * within the overridden onNext method.
	 *
	 * @param observable The observable from the usecase
	 * @param promise    Promise provided by RN.
	 */
	<T> void autosubscribePromiseWithCustomResolve(Observable<T> observable,
	                                               final Promise promise) {
		// Emitted items are dropped here, so settling the promise is left to PromiseSubscriber.
		autosubscribePromise(observable, new PromiseSubscriber<T>(getReactApplicationContext(),
				promise, errorBundleFactory, serializer) {
			@Override
			public void onNext(T t) {
				/* default do nothing */
			}
		});
	}

	/**
	 * Resolves the promise and automatically resolve and hook up the observable from the usecase
	 * to the promise.
	 *
	 * @param observable Observable from the usecase.
	 * @param promise    Promise provided by RN.
	 */
	<T> void immediateResolvePromise(Observable<T> observable, final Promise promise) {
		// The promise resolves with true before subscribing, so JS never waits for the observable.
		// Errors are only logged, because the promise has already been resolved.
		promise.resolve(true);
		autosubscribePromise(observable, new PromiseSubscriber<T>(getReactApplicationContext(),
				promise, errorBundleFactory, serializer) {
			@Override
			public void onNext(T t) {
				Timber.d("Promise dumped data : " + t);
			}

			@Override
			public void onErrorHappened(Throwable e) {
				Timber.e(e, "Error while resolving observable");
			}
		});
	}

	void sendEvent(EventEnum eventName, @Nullable Object params) {
		contextDecorator.sendEvent(eventName, params);
	}

	/**
	 * True only when an activity is attached and not finishing. Check this before touching any UI.
	 */
	boolean getCanUseCurrentActivity() {
		return getCurrentActivity() != null && !getCurrentActivity().isFinishing();
	}

	void promiseRejectActivityDoesNotExist(Promise promise) {
		promiseReject(promise, ErrorCodeEnum.ERROR_ACTIVITY_DOES_NOT_EXIST,
				new NullPointerException("Activity does not exist"));
	}

	/**
	 * JS receives the enum constant's name as the code, so renaming a constant changes what JS
	 * sees. The message is null when t has none.
	 */
	void promiseReject(Promise promise, ErrorCodeEnum errorCodeEnum, Throwable t) {
		promise.reject(errorCodeEnum.name(), t.getMessage(), t);
	}
}
