/*
 * Opens native screens on request from JS. The profile, conversation and filter launches require a
 * usable current activity and reject otherwise. The first two resolve true right after launching.
 * goToFilter instead registers a ReactActivityRequester callback under OPEN_SEARCHFILTER_REQUEST
 * and resolves only when that activity returns a result. goTo hands a URL path to UrlNavigator.
 */
package com.quarenor.react;

import android.content.Intent;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.NavigationModuleInterface;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivityIntent;

@SuppressWarnings("unused")
public class NavigationModule extends BaseModule implements NavigationModuleInterface {

	/**
	 * Request code used both for registering the callback and for launching the filter screen. The
	 * two must match for the result to reach the promise.
	 */
	private static final int OPEN_SEARCHFILTER_REQUEST = 0xFFC;

	private UrlNavigator urlNavigator;

	public NavigationModule(ReactApplicationContext reactContext, ReactSerializer serializer,
	                        ErrorBundleFactory errorBundleFactory, UrlNavigator urlNavigator) {
		super(reactContext, serializer, errorBundleFactory);
		this.urlNavigator = urlNavigator;
	}

	@Override
	public String getName() {
		return "NavigationModule";
	}

	@ReactMethod
	@Override
	public void goToProfile(int userId, String referrerString, Promise promise) {
		// The referrer arrives as a serialized string and is decoded through ReactSerializer into
		// VisitSourceEnum.
		VisitSourceEnum referrer = serializer.deserialize(referrerString, VisitSourceEnum.class);
		if (!getCanUseCurrentActivity()) {
			promiseRejectActivityDoesNotExist(promise);
			return;
		}
		Flow.gotoTheirProfileActivity(userId, referrer).launch(getCurrentActivity());
		promise.resolve(true);
	}

	@ReactMethod
	@Override
	public void goToConversation(int threadId, Promise promise) {
		if (!getCanUseCurrentActivity()) {
			promiseRejectActivityDoesNotExist(promise);
			return;
		}
		Flow.launchConversationActivity(getCurrentActivity(), threadId);
		promise.resolve(true);
	}

	@ReactMethod
	@Override
	public void goToFilter(final Promise promise) {
		if (!getCanUseCurrentActivity()) {
			promiseRejectActivityDoesNotExist(promise);
			return;
		}

		// The callback is registered before the launch so that it is already in place when the
		// result comes back.
		ReactActivityRequester.makeRequest(getReactApplicationContext(),
				OPEN_SEARCHFILTER_REQUEST,
				new ReactActivityRequester.RequestFullfiller() {
					@Override
					public void onActivityResult(int resultCode, Intent data) {
						// Resolves true whatever the result code or returned data, including a
						// cancelled filter screen.
						promise.resolve(true);
					}
				});

		SimplifiedSearchFilterActivityIntent searchFilter = Flow.gotoSimplifiedSearchFilterActivity();
		searchFilter.launchForResult(getCurrentActivity(), OPEN_SEARCHFILTER_REQUEST);
	}

	@ReactMethod
	@Override
	public void goTo(String urlPath, Promise promise) {
		// Resolves before opening and without any activity check, so JS sees success whatever the
		// navigator then does.
		promise.resolve(true);
		urlNavigator.open(urlPath);
	}
}
