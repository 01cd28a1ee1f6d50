/*
 * React Native module that opens external invite channels and reports their outcome to JavaScript
 * through promises. Channel, email and SMS invites register the promise with the shared
 * ReactActivityRequestPromiser under Activity.RESULT_FIRST_USER and launch the channel with that
 * code, so the promiser's activity listener settles the promise when the result arrives. The
 * MANUAL type instead copies the link to the clipboard and resolves at once. Activity-based calls
 * reject when no current activity is usable; getInstalledInviteTypes resolves an empty list
 * instead.
 */
package com.quarenor.react;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.quarenor.R;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.InviteTypeEnum;
import com.quarenor.proto.SegmentViralityModuleInterface;
import com.quarenor.segmentvirality.inviters.ExternalInvite;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.Snacks;

import java.util.ArrayList;

public class SegmentViralityModule extends BaseModule implements SegmentViralityModuleInterface {

    /**
     * A singleton from getInstance, so its pending-promise table is the same object for every
     * caller of getInstance; the raw type leaves results untyped.
     */
    private final ReactActivityRequestPromiser promiser;

    public SegmentViralityModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory) {
        super(reactContext, serializer, errorBundleFactory);
        // getInstance also points the singleton's context at this module's decorator, so later
        // listener registrations go to this module's React context.
        promiser = ReactActivityRequestPromiser.getInstance(contextDecorator, serializer);
    }

    @Override
    public String getName() {
        return "SegmentViralityModule";
    }

    @ReactMethod
    @Override
    public void pressedInviteType(String inviteType, String messageToSend, String urlToSend, Promise promise) {
        // Registered before the switch, under the fixed RESULT_FIRST_USER. Every invite uses this
        // code, so a newer invite replaces an older pending one. When no activity is available the
        // promise is rejected, but stays registered. MANUAL launches no activity and resolves the
        // promise itself, so it is not registered.
        int requestCode = InviteTypeEnum.MANUAL.name().equals(inviteType) ? Activity.RESULT_FIRST_USER
                : promiser.makePromise(promise, Activity.RESULT_FIRST_USER);
        // valueOf throws IllegalArgumentException for a string that names no InviteTypeEnum
        // constant and NullPointerException for null; in both cases makePromise has already run.
        switch (InviteTypeEnum.valueOf(inviteType)) {
            case WHATSAPP:
                // Each channel case follows this pattern: launch with the shared request code when
                // an activity is usable, otherwise reject; the launched activity's result later
                // settles the promise through the promiser.
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendWhatsApp(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case MESSENGER:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendMessenger(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case VIBER:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendViber(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case WECHAT:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendWeChat(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case QQ:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendQQ(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case LINE:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendLine(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case ZALO:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendZalo(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case BBM:
                if (getCanUseCurrentActivity()) {
                    ExternalInvite.sendBBM(getCurrentActivity(), messageToSend, requestCode);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
                break;
            case MANUAL: {
                // Unlike the channel cases, MANUAL does not check for an activity before copying,
                // because the clipboard comes from the application context.
                ClipboardManager clipboard = (ClipboardManager) getReactApplicationContext().getSystemService(Activity.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clipData = ClipData.newPlainText("link", urlToSend);
                    clipboard.setPrimaryClip(clipData);
                    promise.resolve(null);
                    Snacks.toast(getCurrentActivity(), Sentence.get(getCurrentActivity(), R.string.segment_virality_link_copied));
                } else {
                    // A null clipboard service rejects with ERROR_COMPLETE_FAIL, passing a new
                    // NullPointerException as the cause rather than throwing it.
                    promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL, new NullPointerException("Clipboard was null"));
                }
            }
            break;
        }
    }

    @ReactMethod
    @Override
    public void inviteContactsEmail(ReadableArray contactEmailAdresses, String htmlBody, String messageSubject, String plaintextBody, Promise promise) {
        if (getCanUseCurrentActivity()) {
            // Converts the JS array to a String array; makePromise registers the promise under
            // RESULT_FIRST_USER and returns that value as the launch request code.
            String[] addresses = ReactUtil.deconstruct(contactEmailAdresses, String.class);
            ExternalInvite.sendEmail(getCurrentActivity(), addresses, htmlBody, messageSubject, plaintextBody, promiser.makePromise(promise, Activity.RESULT_FIRST_USER));
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void inviteContactsSms(ReadableArray contactPhoneNumbers, String body, Promise promise) {
        if (getCanUseCurrentActivity()) {
            String[] phoneNumbers = ReactUtil.deconstruct(contactPhoneNumbers, String.class);
            // As with email, the promise is registered only when an activity is usable, whereas
            // pressedInviteType registers it before that check.
            ExternalInvite.sendSMS(getCurrentActivity(), phoneNumbers, body, promiser.makePromise(promise, Activity.RESULT_FIRST_USER));
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void getInstalledInviteTypes(Promise promise) {
        if (getCanUseCurrentActivity()) {
            // Without an activity the promise resolves with the serialized empty list, "[]",
            // rather than being rejected.
            autosubscribePromise(ExternalInvite.getInstalledInviteTypes(getCurrentActivity()), promise);
        } else {
            promise.resolve(serializer.serialize(new ArrayList<>()));
        }
    }

    @ReactMethod
    @Override
    public void getInviteInfo(Promise promise) {
    }
}
