package com.quarenor.react;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.google.gson.annotations.Expose;
import com.quarenor.proto.EventEnum;

import java.io.Serializable;

import timber.log.Timber;

/**
 * This utilitiy will serve the puspose of delivering results of activities started inside
 * react to promises that the React client has made.
 * <p/>
 * It is a singleton to prevent ActivityListeners from piling up into the reactcontext.
 * <p/>
 * Call {@link #makePromise(Promise, int)} when starting a new activity and want to return the value as promise.
 * Promise will get launched by a designated request code, with intents replying with your same requestcode will
 * get redirected.
 * <p/>
 * Call {@link #setResult(Activity, Serializable)} to deliver results to react. this method depends on the
 * intent containing a requestcode extra in order to determine who should get the result.
 * <p/>
 */

public class ReactActivityRequestPromiser<T extends Serializable> {

    /**
     * One shared instance for every caller, kept in a raw-typed static.
     */
    private static ReactActivityRequestPromiser instance;
    public static final String PAYLOAD = "payload";

    /**
     * Keyed by request code, so there is one pending promise per code; putting the same code again
     * replaces the earlier promise.
     */
    private SparseArray<Promise> promisesImade = new SparseArray<>();
    private SparseArray<T> results = new SparseArray<>();
    final ReactSerializer serializer;
    private ReactContextDecorator context;

    private ReactActivityRequestPromiser(ReactContextDecorator context, ReactSerializer serializer) {
        this.context = context;
        this.serializer = serializer;
    }

    /**
     * Request codes that are not known as-is are reduced to their lower 16 bits (0xffff), stripping
     * the bits that fragment request codes carry.
     * All known requestcodes will be returned undisturbed.
     *
     * @param requestCode requestCode to be checked
     * @return a requestcode that is not misleading.
     */
    private int checkFragmentedRequestCode(int requestCode) {
        // Support fragments put their index in the upper 16 bits, so an unknown 0x00020001 becomes
        // 0x0001. A code already registered as-is, even one above 0xffff, is left unchanged.
        return promisesImade.get(requestCode, null) == null
                && results.get(requestCode, null) == null
                ? requestCode & 0xffff : requestCode;
    }

    /**
     * The serializer given on the first call is kept for good; later calls only replace the
     * context.
     */
    public static <T extends Serializable> ReactActivityRequestPromiser<T> getInstance(ReactContextDecorator reactContext, ReactSerializer serializer) {
        if (instance == null)
            instance = new ReactActivityRequestPromiser<>(reactContext, serializer);
        instance.context = reactContext;
        return instance;
    }

    /**
     * Adds a promise to the promise list, to be launched as an activity.
     *
     * @param promise
     * @param requestCode
     * @return the requestcode, so you can chain {@link #makePromise(Promise, int)} with
     * {@link android.support.v4.app.Fragment#startActivityForResult(Intent, int)}
     * <p/>
     * Also adds a ActivityEventListener, so that a promise can actually be launched later
     */
    int makePromise(Promise promise, int requestCode) {
        // context.get() is null until the decorator has a React context, so this needs an
        // initialized context.
        context.get().addActivityEventListener(activityEventListener);
        promisesImade.put(requestCode, promise);
        return requestCode;
    }

    /**
     * Adds an ActivityEventListener so that the result can be delivered to react. Gives you data an intent without saving the decorator in your activity.
     *
     * @param activity the current Activity
     * @return the data that you wish to be resolved on react side. if {@link #setResult(Activity, Serializable)} was not called, or if this is no request
     * resolvement through react, this method will return a new instance of the given class (or null if it cannot be created).
     */
    T getResult(Activity activity, Class<T> tclass) {
        context.get().addActivityEventListener(activityEventListener);
        // Without a "requestcode" extra the key is 0, so all such activities share one slot.
        T data = results.get(activity.getIntent().getIntExtra("requestcode", 0));
        if (data == null) {
            try {
                // Needs an accessible no-arg constructor; if instantiation fails, the stack trace
                // is printed and null is returned.
                return tclass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Sets the result of the activity. Call this method when the result is ready for delivery to react.
     * This method relies on the fact that the activity is launched with a requestcode; the result has been launched
     * by react when that is the case.
     *
     * @param context the activity from which to return the result
     * @param data    the data to be transmitted (future variables in the react promise)
     */
    void setResult(Activity context, T data) {
        // onActivityResult reads the PAYLOAD extra from this intent. The copy kept in results lets
        // getResult return the same data for this request code.
        Intent i = new Intent();
        i.putExtra(PAYLOAD, data);
        context.setResult(Activity.RESULT_OK, i);
        results.put(context.getIntent().getIntExtra("requestcode", 0), data);
    }

    /**
     * This listener sends events to your react code and resolves promises that this class is managing.
     */
    private final ActivityEventListener activityEventListener = new ActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Normalize first, or fragment-launched results would never match a stored promise.
            requestCode = checkFragmentedRequestCode(requestCode);
            Timber.i("Activity " + activity + "/ i got a result for " + requestCode + ": " + resultCode + ".");
            Promise promise = promisesImade.get(requestCode);
            if (promise != null) {
                // A cancel resolves with null rather than rejecting. Any result code other than
                // CANCELED or OK also resolves with null.
                if (resultCode == Activity.RESULT_CANCELED) {
                    ScreenResultData result = new ScreenResultData(requestCode, null);
                    context.sendEvent(EventEnum.SCREEN_RESULT, result);
                    promise.resolve(null);
                } else if (resultCode == Activity.RESULT_OK) {
                    Timber.v("The result will be resolved.");
                    // The literal "payload" is the same key as PAYLOAD.
                    if (data == null || data.getExtras() == null || !data.getExtras().containsKey("payload")) {
                        ScreenResultData result = new ScreenResultData(requestCode, null);
                        context.sendEvent(EventEnum.SCREEN_RESULT, result);
                        promise.resolve(null);
                    } else {
                        // The promise gets the payload as a JSON string, while the event carries
                        // it nested in ScreenResultData. Only @Expose fields of the payload are
                        // written.
                        String jsonly = serializer.serialize(data.getExtras().get(PAYLOAD));
                        ScreenResultData result = new ScreenResultData(requestCode, data.getExtras().get(PAYLOAD));
                        context.sendEvent(EventEnum.SCREEN_RESULT, result);
                        promise.resolve(jsonly);
                    }
                } else {
                    promise.resolve(null);
                }
            }
            // Runs for every result that reaches this listener, including codes this class never
            // registered.
            promisesImade.remove(requestCode);
            results.remove(requestCode);
            // The listener stays attached while any promise is pending or no context is available.
            if (promisesImade.size() == 0 && context.get() != null) {
                context.get().removeActivityEventListener(activityEventListener);
            }
        }

        @Override
        public void onNewIntent(Intent intent) {
        }
    };

    /**
     * Wrapper class for screen result data. This data can be received as event in react.
     */
    private class ScreenResultData implements Serializable {
        @Expose
        private final int id;
        @Expose
        private final Object payload;

        public ScreenResultData(int id, Object payload) {
            this.id = id;
            this.payload = payload;
        }
    }
}
