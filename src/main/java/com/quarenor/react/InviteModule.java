/*
 * Returns the device's local contacts to JS. ImportUtil reads them through the application
 * context, and the serialized result resolves the promise immediately. No activity check is made.
 */
package com.quarenor.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.login.ImportUtil;
import com.quarenor.proto.InviteModuleInterface;

@SuppressWarnings("unused")
public class InviteModule extends BaseModule implements InviteModuleInterface {

	public InviteModule(ReactApplicationContext reactContext, ReactSerializer serializer,
	                    ErrorBundleFactory errorBundleFactory) {
		super(reactContext, serializer, errorBundleFactory);
	}

	@Override
	public String getName() {
		return "InviteModule";
	}

	@ReactMethod
	@Override
	public void getAllLocalContacts(Promise promise) {
		// Runs synchronously on the bridge call, so an exception from the contact read escapes
		// instead of rejecting the promise.
		promise.resolve(serializer.serialize(ImportUtil.getContacts(getReactApplicationContext(), true)));
	}
}
