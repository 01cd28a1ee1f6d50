/*
 * React Native module for spotlight features. It fetches the logged-in user and the spotlight
 * through use cases, opens another user's profile, and runs the add-myself-to-spotlight flow. That
 * flow registers a one-shot listener through ReactActivityRequester under ADD_SPOTLIGHT_FLOW and
 * then launches the activity with the same code, so the listener picks up its result. Methods that
 * need an activity reject when none is usable.
 */
package com.quarenor.react;

import android.content.Intent;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.product.ProductsUseCase;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.SpotlightModuleInterface;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.spotlight.SpotlightUseCase;
import com.quarenor.user.UserUseCase;

public class SpotlightModule extends BaseModule implements SpotlightModuleInterface {

    private UserUseCase userUseCase;
    /**
     * Used both for the listener and for the launch, so the two must stay equal, because
     * ReactActivityRequester matches codes exactly.
     */
    private static final int ADD_SPOTLIGHT_FLOW = 1;
    private SpotlightUseCase spotlightUseCase;
    private ProductsUseCase productsUseCase;

    public SpotlightModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory, UserUseCase userUseCase, SpotlightUseCase spotlightUseCase, ProductsUseCase productsUseCase) {
        super(reactContext, serializer, errorBundleFactory);
        this.userUseCase = userUseCase;
        this.spotlightUseCase = spotlightUseCase;
        this.productsUseCase = productsUseCase;
    }

    @ReactMethod
    @Override
    public void getLoggedInUser(Promise promise) {
        autosubscribePromise(userUseCase.getSelf(), promise);
    }

    @ReactMethod
    @Override
    public void pressedAddMyselfToSpotlight(Promise promise) {
        if (getCanUseCurrentActivity()) {
            // Registered before the launch, so the listener is already in place when the result is
            // delivered.
            ReactActivityRequester.makeRequest(getReactApplicationContext(), ADD_SPOTLIGHT_FLOW, new ReactActivityRequester.RequestFullfiller() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    // Only a SPOTLIGHT_SUCCESS extra of true clears the spotlight cache; a null or
                    // empty result skips the event.
                    if (data != null && data.getBooleanExtra("SPOTLIGHT_SUCCESS", false)) {
                        sendEvent(EventEnum.SPOTLIGHT_CACHE_CLEAR, true);
                    }
                    // Resolves true whatever the resultCode, so JS learns only that the flow
                    // ended.
                    promise.resolve(true);
                }
            });
            Flow.launchSpotlightBuyingActivityForResult(getCurrentActivity(), ADD_SPOTLIGHT_FLOW, null);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void pressedUserSpotlightWithUserId(int encodedUserId, Promise promise) {
        if (getCanUseCurrentActivity()) {
            Flow.gotoTheirProfileActivity(encodedUserId, VisitSourceEnum.VS_SPOTLIGHT).launch(getCurrentActivity());
            // Resolved right after launching, without waiting for the profile screen to return.
            promise.resolve(true);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void getSpotlight(Promise promise) {
        autosubscribePromise(spotlightUseCase.getSpotlight(), promise);
    }

    @Override
    public String getName() {
        return "SpotlightModule";
    }
}
