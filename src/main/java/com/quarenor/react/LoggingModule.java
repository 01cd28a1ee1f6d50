/*
 * Forwards analytics events from JS to AnalyticsUseCase. Each event carries a category, action,
 * label and integer value, and the call resolves with true.
 */
package com.quarenor.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.app.AnalyticsUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.LoggingModuleInterface;

class LoggingModule extends BaseModule implements LoggingModuleInterface {

	final AnalyticsUseCase analyticsUseCase;

	LoggingModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory, AnalyticsUseCase analyticsUseCase) {
		super(reactContext, serializer, errorBundleFactory);
		this.analyticsUseCase = analyticsUseCase;
	}

	@Override
	public String getName() {
		return "LoggingModule";
	}

	@Override
	@ReactMethod
	public void trackEvent(String category, String action, String label, int value, Promise promise) {
		// The promise resolves true right after the call returns, without waiting for any result.
		// It only signals that the event was handed over.
		analyticsUseCase.trackEvent(category, action, label, value);
		promise.resolve(true);
	}

}
