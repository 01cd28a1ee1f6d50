/*
 * Opens the paywall screen from JavaScript with a JSON request and turns the screen's result code
 * into the caller's promise. A one-shot activity listener is registered before the screen starts,
 * matched by the OPEN_PAYWALL request code, and removed on its first matching result.
 */
package com.quarenor.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.paywall.PaywallActivity;
import com.quarenor.proto.GenericPaywallRequestModel;
import com.quarenor.proto.PaywallModuleInterface;

public class PaywallModule extends BaseModule implements PaywallModuleInterface {

    /**
     * Request code that lets the listener ignore results from other screens.
     */
    private final static int OPEN_PAYWALL = 1;

    public PaywallModule(ReactApplicationContext reactContext,
                         ReactSerializer serializer,
                         ErrorBundleFactory errorBundleFactory) {
        super(reactContext, serializer, errorBundleFactory);
    }

    @Override
    public String getName() {
        return "PaywallModule";
    }


    @Override
    @ReactMethod
    public void showPaywall(String paywallRequest, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            // Registered before startActivityForResult so the result cannot arrive with no
            // listener in place.
            getReactApplicationContext().addActivityEventListener(new ActivityEventListener() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    if (requestCode != OPEN_PAYWALL) return;
                    // Removing itself right after matching makes each listener settle its promise
                    // once; results for other codes leave it registered.
                    getReactApplicationContext().removeActivityEventListener(this);

                    // RESULT_OK resolves true, RESULT_CANCELED resolves false, and any other code
                    // rejects with the ERROR_MESSAGE extra as message, or a null message when no
                    // data came back.
                    if (resultCode == Activity.RESULT_OK) {
                        promise.resolve(true);
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        promise.resolve(false);
                    } else {
                        promise.reject(new Throwable(data == null ? null : data.getStringExtra("ERROR_MESSAGE")));
                    }
                }

                @Override
                public void onNewIntent(Intent intent) {

                }
            });

            // The JSON string is parsed by the shared serializer into the request model that
            // travels to the paywall screen as an extra.
            GenericPaywallRequestModel paywallRequestModel = serializer.deserialize(paywallRequest, GenericPaywallRequestModel.class);
            Intent paywallActivity = new Intent(getReactApplicationContext(), PaywallActivity.class);
            paywallActivity.putExtra("paywallRequestModel", paywallRequestModel);
            getReactApplicationContext().startActivityForResult(paywallActivity, OPEN_PAYWALL, null);
        }
    }
}
