/*
 * Gives JS login state and logout. getIsLoggedIn answers synchronously from whether UserUseCase
 * has a local user. logout subscribes to the authorization use case's observable and resolves with
 * its serialized emission, with errors handled by the default crafted-message path.
 */
package com.quarenor.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.NativeAuthModuleInterface;
import com.quarenor.user.UserAuthorizationUseCase;
import com.quarenor.user.UserUseCase;

public class NativeAuthModule extends BaseModule implements NativeAuthModuleInterface {

	private UserAuthorizationUseCase userAuthorizationUseCase;
	private final UserUseCase userUseCase;

	public NativeAuthModule(ReactApplicationContext reactContext, ReactSerializer serializer,
	                        ErrorBundleFactory errorBundleFactory, UserAuthorizationUseCase userAuthorizationUseCase, UserUseCase userUseCase) {
		super(reactContext, serializer, errorBundleFactory);
		this.userAuthorizationUseCase = userAuthorizationUseCase;
		this.userUseCase = userUseCase;
	}

	@Override
	public String getName() {
		return "NativeAuthModule";
	}

	@ReactMethod
	@Override
	public void getIsLoggedIn(Promise promise) {
		// The boolean is passed through the serializer, so JS receives its serialized form rather
		// than a raw boolean.
		promise.resolve(serializer.serialize(userUseCase.hasLocalUser()));
	}

	@ReactMethod
	@Override
	public void logout(Promise promise) {
		autosubscribePromise(userAuthorizationUseCase.logout(), promise);
	}
}
