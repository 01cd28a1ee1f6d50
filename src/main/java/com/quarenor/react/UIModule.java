/*
 * Exposes UI operations to JavaScript as a React Native native module: toasts, status bar colour,
 * several kinds of dialog, job, location and date pickers, opening other React screens and passing
 * results back, camera capture and a counters refresh. Each dialog method deserializes a JSON
 * request with the shared serializer, builds a Dialogs through DialogFactory and installs a
 * DialogListener. That listener maps the DialogAction to a DialogActionEnum, sends
 * DIALOG_ACTION_HAPPENED and resolves the promise with the serialized response. Flows that wait
 * for an activity result register a fulfiller with ReactActivityRequester under a request code
 * before launching. Methods that need an Activity reject through promiseRejectActivityDoesNotExist
 * when getCanUseCurrentActivity is false.
 */
package com.quarenor.react;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.util.Pair;
import android.view.WindowManager;

import be.midelin.intentbuilder.Flow;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.Dialogs;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.counters.CountersUseCase;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.CameraOutputModel;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.DatePickerResponseModel;
import com.quarenor.proto.DialogActionEnum;
import com.quarenor.proto.DialogRequestModel;
import com.quarenor.proto.DialogResponseModel;
import com.quarenor.proto.ErrorCodeEnum;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.MultipleChoiceInputDialogRequestModel;
import com.quarenor.proto.MultipleChoiceInputDialogResponseModel;
import com.quarenor.proto.RangeDialogRequestModel;
import com.quarenor.proto.RangeDialogResponseModel;
import com.quarenor.proto.SingleChoiceInputDialogRequestModel;
import com.quarenor.proto.SingleChoiceInputDialogResponseModel;
import com.quarenor.proto.TextInputDialogRequestModel;
import com.quarenor.proto.TextInputDialogResponseModel;
import com.quarenor.proto.UiModuleInterface;
import com.quarenor.react.activity.ReactActivityResponse;
import com.quarenor.util.Snacks;
import com.quarenor.util.UIUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Bridge module whose methods each settle the Promise passed in by JavaScript. The listener and
 * cameraPictureUri fields carry state from the call that starts a dialog or the camera to the
 * callback that later answers it.
 */
class UIModule extends BaseModule implements UiModuleInterface {
    /**
     * Request code for the job picker. It goes to both ReactActivityRequester.makeRequest and the
     * launch, so the returned result reaches the matching fulfiller.
     */
    private int PICK_JOB = 1;
    /**
     * Request code for the location picker. It is used the same way as PICK_JOB and must differ
     * from it and from TAKE_PHOTO so that results are not mixed up.
     */
    private int PICK_LOCATION = 2;
    private static final int TAKE_PHOTO = 101;

    /**
     * Holds the listener of the most recent dialog. Each dialog method replaces it, so only the
     * latest dialog's listener stays referenced here.
     */
    private DialogListener listener;
    /**
     * Set by launchCameraApp and read inside its result callback. A second launch before the first
     * returns overwrites it, and both callbacks would then report the newer URI.
     */
    private Uri cameraPictureUri;
    /**
     * Shared promiser, obtained from contextDecorator and the serializer. It ties a promise to a
     * launched React screen and stores per-Activity results that addResultsToScreen merges into.
     */
    private final ReactActivityRequestPromiser<ReactActivityResponse> promiser;
    private CountersUseCase countersUseCase;

    UIModule(ReactApplicationContext reactContext, ReactSerializer serializer, ErrorBundleFactory errorBundleFactory,
             CountersUseCase countersUseCase) {
        super(reactContext, serializer, errorBundleFactory);
        // The promiser is fetched once here. startScreenWithReact and addResultsToScreen must use
        // this same instance so that a result set on one screen reaches the promise made when it
        // was launched.
        promiser = ReactActivityRequestPromiser.getInstance(contextDecorator, serializer);
        this.countersUseCase = countersUseCase;
    }

    @ReactMethod
    @Override
    public void showMessage(String message, Promise promise) {
        // The promise resolves with true as soon as the toast is requested. JavaScript does not
        // wait for the toast to appear or to go away.
        Snacks.toast(getReactApplicationContext(), message);
        promise.resolve(true);
    }

    @ReactMethod
    @Override
    public void setStatusBarColor(final int color, final Promise promise) {
        // React methods run off the main thread, and Window changes must run on the UI thread.
        // Both the window calls and the resolve are therefore posted there, so the promise settles
        // only after the colour is applied.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Window.setStatusBarColor exists from API 21 onward, and the colour only shows
                // when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. That is why the flag is added
                // first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getCanUseCurrentActivity()) {
                    getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getCurrentActivity().getWindow().setStatusBarColor(color);
                }
                // Resolves true even when the colour was skipped because of an older API level or
                // no usable Activity. A true result does not prove the colour changed.
                promise.resolve(true);
            }
        });
    }

    @ReactMethod
    @Override
    public void showDialog(final String dialogRequest, final Promise promise) {
        // With no usable Activity there is no FragmentManager to show the dialog on, so the
        // request is not deserialized at all and the promise is rejected.
        if (getCanUseCurrentActivity()) {
            // The request is final because the listener below reads its id when the user acts,
            // which can be long after this method returns.
            final DialogRequestModel request = serializer.deserialize(dialogRequest, DialogRequestModel.class);

            listener = new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    DialogResponseModel response = new DialogResponseModel();
                    // The request id is echoed back so that JavaScript can match this response,
                    // and the DIALOG_ACTION_HAPPENED event, to the dialog that produced it.
                    response.setId(request.getId());

                    // Maps each DialogAction kind to the DialogActionEnum value of the same name.
                    // An action outside these four leaves the response action unset.
                    switch (dialogAction.action) {
                        case POSITIVE:
                            response.setAction(DialogActionEnum.POSITIVE);
                            break;
                        case NEGATIVE:
                            response.setAction(DialogActionEnum.NEGATIVE);
                            break;
                        case NEUTRAL:
                            response.setAction(DialogActionEnum.NEUTRAL);
                            break;
                        case ITEM_SELECT:
                            response.setAction(DialogActionEnum.ITEM_SELECT);
                            break;
                        default:
                            break;
                    }

                    // Each action is reported twice: as a broadcast event for any JavaScript
                    // listener, and as the value of the promise that opened this dialog.
                    sendEvent(EventEnum.DIALOG_ACTION_HAPPENED, response);
                    promise.resolve(serializer.serialize(response));
                }
            };

            Dialogs dialog = null;
            // The request type picks the factory method. Plain, input, clip replay and
            // not-interested dialogs use their own builders. The fancy variants all call
            // getReactFancyDialog and differ only in the integer second argument and the drawable.
            switch (request.getType()) {
                case DEFAULT:
                    dialog = DialogFactory.getReactDialog(
                            listener,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton()
                    );
                    break;
                case PREMIUM:
                    // The integer and the drawable are passed to the factory unchanged, and cost
                    // is passed only to these fancy dialogs. To add another fancy type, copy one
                    // of these cases with its own integer and icon.
                    dialog = DialogFactory.getReactFancyDialog(
                            listener,
                            2,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            request.getCost(),
                            R.drawable.sprite_feature_premium_80
                    );
                    break;
                case VIP:
                    dialog = DialogFactory.getReactFancyDialog(
                            listener,
                            9,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            request.getCost(),
                            R.drawable.sprite_badge_big_premium_vip
                    );
                    break;
                case BOOST:
                    dialog = DialogFactory.getReactFancyDialog(
                            listener,
                            3,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            request.getCost(),
                            R.drawable.ic_feature_boost_48
                    );
                    break;
                case SPOTLIGHT:
                    dialog = DialogFactory.getReactFancyDialog(
                            listener,
                            1,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            request.getCost(),
                            R.drawable.ic_feature_spotlight_48
                    );
                    break;
                case FIS:
                     dialog = DialogFactory.getReactFancyDialog(
                             listener,
                             0,
                             request.getTitle(),
                             request.getMessage(),
                             request.getOkButton(),
                             request.getNeutralButton(),
                             request.getCancelButton(),
                             request.getCost(),
                             R.drawable.ic_feature_fis_48
                     );
                    break;
                case PICKME:
                    dialog = DialogFactory.getReactFancyDialog(
                            listener,
                            4,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            request.getCost(),
                            R.drawable.ic_feature_pickme_48
                    );
                    break;
                case INPUT_TEXT:
                    // INPUT_TEXT uses the same builder as showTextInputDialog, but its listener
                    // reports only the action and id. Any text the user types is not copied into
                    // the response.
                    dialog = DialogFactory.getReactInputDialog(
                            request.getTitle(),
                            request.getMessage(),
                            request.getValue(),
                            request.getPlaceholder(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            listener
                    );
                    break;
                case CLIP_REPLAY:
                    // Clip replay and not-interested dialogs take no neutral button, and for these
                    // builders the listener is the last argument.
                    dialog = DialogFactory.getClipReplayDialog(
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getCancelButton(),
                            listener
                    );
                    break;
                case NOTINTERESTED:
                    dialog = DialogFactory.getNotInterestedDialog(
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getCancelButton(),
                            listener
                    );
                    break;
                case SUPERLIKE:
                    dialog = DialogFactory.getReactFancyDialog(
                            listener,
                            11,
                            request.getTitle(),
                            request.getMessage(),
                            request.getOkButton(),
                            request.getNeutralButton(),
                            request.getCancelButton(),
                            request.getCost(),
                            R.drawable.ic_superlike_40
                    );
                    break;
                default:
                    break;
            }
            // Casting to FragmentActivity means the current Activity must be a support
            // FragmentActivity for any dialog to be shown.
            dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showSingleChoiceInputDialog(String dialogRequest, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            listener = new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    SingleChoiceInputDialogResponseModel response = new SingleChoiceInputDialogResponseModel();

                    if (dialogAction.getData() != null) {
                        // The selected item arrives as an object and is converted with toString
                        // and Integer.valueOf. For example, data 3 becomes "3" and then 3, while
                        // text that is not a number throws NumberFormatException.
                        response.setValue(Integer.valueOf(dialogAction.getData().toString()));
                    }

                    switch (dialogAction.action) {
                        case POSITIVE:
                            response.setAction(DialogActionEnum.POSITIVE);
                            break;
                        case NEGATIVE:
                            response.setAction(DialogActionEnum.NEGATIVE);
                            break;
                        case NEUTRAL:
                            response.setAction(DialogActionEnum.NEUTRAL);
                            break;
                        case ITEM_SELECT:
                            response.setAction(DialogActionEnum.ITEM_SELECT);
                            break;
                        default:
                            break;
                    }

                    sendEvent(EventEnum.DIALOG_ACTION_HAPPENED, response);
                    promise.resolve(serializer.serialize(response));
                }
            };

            // The listener above does not read the request, so deserializing it after the listener
            // is built changes nothing.
            SingleChoiceInputDialogRequestModel request =
                    serializer.deserialize(dialogRequest, SingleChoiceInputDialogRequestModel.class);

            // Here the cancel button comes before the neutral button, unlike the order used for
            // showDialog's builders, so keep this order when editing the call.
            Dialogs dialog = DialogFactory.getReactSingleChoiceDialog(
                    request.getTitle(),
                    request.getMessage(),
                    request.getOptions(),
                    request.getValue(),
                    request.getOkButton(),
                    request.getCancelButton(),
                    request.getNeutralButton(),
                    listener
            );

            dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showMultipleChoiceInputDialog(String dialogRequest, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            listener = new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    MultipleChoiceInputDialogResponseModel response = new MultipleChoiceInputDialogResponseModel();

                    if (dialogAction.getData() != null) {
                        // The selection must arrive as an int[], for example indices {0, 2}. Any
                        // other type throws ClassCastException in the cast.
                        response.setValue((int[]) dialogAction.getData());
                    }

                    switch (dialogAction.action) {
                        case POSITIVE:
                            response.setAction(DialogActionEnum.POSITIVE);
                            break;
                        case NEGATIVE:
                            response.setAction(DialogActionEnum.NEGATIVE);
                            break;
                        case NEUTRAL:
                            response.setAction(DialogActionEnum.NEUTRAL);
                            break;
                        case ITEM_SELECT:
                            response.setAction(DialogActionEnum.ITEM_SELECT);
                            break;
                        default:
                            break;
                    }

                    sendEvent(EventEnum.DIALOG_ACTION_HAPPENED, response);
                    promise.resolve(serializer.serialize(response));
                }
            };

            MultipleChoiceInputDialogRequestModel request =
                    serializer.deserialize(dialogRequest, MultipleChoiceInputDialogRequestModel.class);

            // Besides the options and the currently selected ones, the builder receives
            // getMaxOptions, which bounds how many options the dialog handles as selected.
            Dialogs dialog = DialogFactory.getReactMultipleChoiceDialog(
                    request.getTitle(),
                    request.getOptions(),
                    request.getSelectedOptions(),
                    request.getMaxOptions(),
                    request.getOkButton(),
                    request.getCancelButton(),
                    request.getNeutralButton(),
                    listener
            );

            dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showJobPicker(final Promise promise) {
        if (getCanUseCurrentActivity()) {
            // The fulfiller is registered under PICK_JOB before the picker starts, so it is
            // already in place when the result comes back.
            ReactActivityRequester.makeRequest(getReactApplicationContext(), PICK_JOB, new ReactActivityRequester.RequestFullfiller() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    // resultCode is ignored. A null Intent or a missing RETURN_JOB extra, as on
                    // cancel, resolves with null rather than rejecting, so JavaScript must treat
                    // null as no selection.
                    if (data != null && data.hasExtra("RETURN_JOB")) {
                        promise.resolve(serializer.serialize(data.getExtras().get("RETURN_JOB")));
                    } else {
                        promise.resolve(null);
                    }
                }
            });
            // Launched from the current Activity with the same PICK_JOB code, so its
            // onActivityResult leads to the fulfiller registered above.
            Flow.launchJobAutoCompleterActivityForResult(getCurrentActivity(), PICK_JOB, true);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showLocationPicker(final Promise promise) {
        if (getCanUseCurrentActivity()) {
            // Same pattern as showJobPicker, but under the PICK_LOCATION code.
            ReactActivityRequester.makeRequest(getReactApplicationContext(), PICK_LOCATION, new ReactActivityRequester.RequestFullfiller() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    // Only an Intent carrying RETURN_LOCATION yields a value. Everything else,
                    // including a cancel, resolves with null.
                    if (data != null && data.hasExtra("RETURN_LOCATION")) {
                        promise.resolve(serializer.serialize(data.getExtras().get("RETURN_LOCATION")));
                    } else {
                        promise.resolve(null);
                    }
                }
            });
            Flow.launchLocationAutoCompleterActivityForResult(getCurrentActivity(), PICK_LOCATION);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showDatePicker(String initialtimestampString, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            listener = new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    DatePickerResponseModel response = new DatePickerResponseModel();

                    switch (dialogAction.action) {
                        case POSITIVE:
                            response.setAction(DialogActionEnum.POSITIVE);
                            break;
                        case NEGATIVE:
                            response.setAction(DialogActionEnum.NEGATIVE);
                            break;
                        case NEUTRAL:
                            response.setAction(DialogActionEnum.NEUTRAL);
                            break;
                        case ITEM_SELECT:
                            response.setAction(DialogActionEnum.ITEM_SELECT);
                            break;
                        default:
                            break;
                    }

                    // The dialog reports the chosen date as a Calendar. When data is null, the
                    // response carries only the action.
                    if (dialogAction.getData() != null) {
                        Calendar datePick = (Calendar) dialogAction.getData();
                        // Milliseconds are turned into seconds. Long division truncates, so
                        // 1,500,999 ms becomes 1500, not 1501.
                        response.setValue(datePick.getTimeInMillis() / 1000);
                    }
                    sendEvent(EventEnum.DIALOG_ACTION_HAPPENED, response);
                    promise.resolve(serializer.serialize(response));
                }
            };
            Dialogs dialog = null;
            // A non-null string is parsed as a long and gives the dialog its starting date, while
            // null uses the factory's default. Text that is not a number throws
            // NumberFormatException before any dialog is shown.
            if (initialtimestampString != null) {
                long initialtimestamp = Long.parseLong(initialtimestampString);
                dialog = DialogFactory.getDateDialog(initialtimestamp, listener);
            }else{
                dialog = DialogFactory.getDateDialog(listener);
            }
            dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showTextInputDialog(String dialogRequest, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            listener = new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    TextInputDialogResponseModel response = new TextInputDialogResponseModel();

                    switch (dialogAction.action) {
                        case POSITIVE:
                            response.setAction(DialogActionEnum.POSITIVE);
                            break;
                        case NEGATIVE:
                            response.setAction(DialogActionEnum.NEGATIVE);
                            break;
                        case NEUTRAL:
                            response.setAction(DialogActionEnum.NEUTRAL);
                            break;
                        case ITEM_SELECT:
                            response.setAction(DialogActionEnum.ITEM_SELECT);
                            break;
                        default:
                            break;
                    }

                    // Whatever object the dialog reports is turned into text with toString. A null
                    // value leaves the response value unset.
                    if (dialogAction.getData() != null) {
                        response.setValue(dialogAction.getData().toString());
                    }
                    sendEvent(EventEnum.DIALOG_ACTION_HAPPENED, response);
                    promise.resolve(serializer.serialize(response));
                }
            };

            TextInputDialogRequestModel request = serializer.deserialize(
                    dialogRequest,
                    TextInputDialogRequestModel.class
            );

            Dialogs dialog = DialogFactory.getReactInputDialog(
                    request.getTitle(),
                    request.getMessage(),
                    request.getValue(),
                    request.getPlaceholder(),
                    request.getOkButton(),
                    request.getNeutralButton(),
                    request.getCancelButton(),
                    listener
            );
            dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void showRangeDialog(String dialogRequest, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            listener = new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    RangeDialogResponseModel response = new RangeDialogResponseModel();

                    switch (dialogAction.action) {
                        case POSITIVE:
                            response.setAction(DialogActionEnum.POSITIVE);
                            break;
                        case NEGATIVE:
                            response.setAction(DialogActionEnum.NEGATIVE);
                            break;
                        case NEUTRAL:
                            response.setAction(DialogActionEnum.NEUTRAL);
                            break;
                        case ITEM_SELECT:
                            response.setAction(DialogActionEnum.ITEM_SELECT);
                            break;
                        default:
                            break;
                    }

                    if (dialogAction.getData() != null) {
                        // The dialog reports the range as a Pair whose first element is the lower
                        // bound and whose second is the upper bound. Data of any other type fails
                        // the cast.
                        Pair<Integer, Integer> minMaxAges = (Pair<Integer, Integer>) dialogAction.getData();
                        response.setMinValue(minMaxAges.first);
                        response.setMaxValue(minMaxAges.second);
                    }

                    sendEvent(EventEnum.DIALOG_ACTION_HAPPENED, response);
                    promise.resolve(serializer.serialize(response));
                }
            };

            RangeDialogRequestModel request = serializer.deserialize(dialogRequest, RangeDialogRequestModel.class);

            // The bounds of the whole range, totalMin and totalMax, are passed before the starting
            // selection, minValue and maxValue.
            Dialogs dialog = DialogFactory.getReactRangeDialog(
                    request.getTitle(),
                    request.getOkButton(),
                    request.getCancelButton(),
                    request.getTotalMin(),
                    request.getTotalMax(),
                    request.getMinValue(),
                    request.getMaxValue(),
                    listener
            );

            dialog.show(((FragmentActivity) getCurrentActivity()).getSupportFragmentManager());
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void startScreenWithReact(int requestCode, final String moduleName, ReadableMap props, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            Bundle bundle = new Bundle();
            // All JavaScript props are copied into a nested bundle under "genericdata", and the
            // launched screen reads them from there.
            bundle.putBundle("genericdata", Arguments.toBundle(props));
            // Inject additional props
            bundle.putBoolean("softInputMode", props.hasKey("softInputMode") && props.getBoolean("softInputMode"));
            // What promiser.makePromise returns is passed where Flow expects the request code, so
            // the promise settles when that screen returns its result.
            Flow.launchGenericReactActivityActivityForResult(getCurrentActivity(), promiser.makePromise(promise, requestCode), moduleName, bundle);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void quitCurrentScreen(Promise promise) {
        if (getCanUseCurrentActivity()) {
            // finish only asks the Activity to close. The promise resolves right away, before the
            // Activity is destroyed.
            getCurrentActivity().finish();
            promise.resolve(true);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void addResultsToScreen(ReadableMap results, final Promise promise) {
        if (getCanUseCurrentActivity()) {
            // Reads the result object already stored for this Activity, so repeated calls add to
            // earlier results instead of replacing them.
            ReactActivityResponse result = promiser.getResult(getCurrentActivity(), ReactActivityResponse.class);
            // Any ReadableMap the bridge hands over (ReadableNativeMap, JavaOnlyMap) gives its
            // entries through toHashMap().
            ReadableMap map = results;
            // Entries are copied one by one. A key that is already present takes the new value,
            // for example {a:1} merged with {a:2, b:3} gives {a:2, b:3}.
            for (Map.Entry<String, Object> entry : map.toHashMap().entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
            // The merged result is written back on the same Activity, so it is what the launching
            // screen's promise later receives.
            promiser.setResult(getCurrentActivity(), result);
            promise.resolve(true);
        } else {
            promiseRejectActivityDoesNotExist(promise);
        }
    }

    @ReactMethod
    @Override
    public void launchCameraApp(final boolean isVideo, final Promise promise){

        // The camera check comes first. Without a camera the call rejects with ERROR_COMPLETE_FAIL
        // before any file or URI is created.
        if (UIUtil.hasCamera(getCurrentActivity())) {
            try {
                // FileProvider turns the private file into a content URI that another app can be
                // given. The authority string must match a provider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                cameraPictureUri =
                        FileProvider.getUriForFile(getReactApplicationContext(), "com.zorpia.zorpia.provider", getImageFile());
                Timber.v(cameraPictureUri.toString());

                // Create camera intent
                Intent pictureChooseIntent;
                // The video flag only changes the intent action. Photos and videos are both
                // written to the same URI, which points at the jpg file from getImageFile.
                if (isVideo) {
                    pictureChooseIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                } else {
                    pictureChooseIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                }
                pictureChooseIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                // EXTRA_OUTPUT makes the camera app write into this URI, which is why the result
                // callback reports cameraPictureUri rather than reading the returned Intent.
                pictureChooseIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);

                // Every activity that can handle the intent is granted read and write access to
                // the URI, since the user's chosen camera app would otherwise be refused the
                // content URI.
                List<ResolveInfo> resInfoList =
                        getReactApplicationContext().getPackageManager().queryIntentActivities(pictureChooseIntent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getReactApplicationContext().grantUriPermission(packageName, cameraPictureUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // This Activity check happens only after the file and URI permissions have been
                // set up, so a rejection here still leaves the granted permissions in place.
                if (getCanUseCurrentActivity()) {
                    ReactActivityRequester.makeRequest(getReactApplicationContext(), TAKE_PHOTO, new ReactActivityRequester.RequestFullfiller() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // The result code alone decides the outcome: OK resolves, CANCELED
                            // rejects with ERROR_CAMERA_CANCELLED, and any other code rejects with
                            // ERROR_COMPLETE_FAIL.
                            switch (resultCode) {
                                case Activity.RESULT_OK:
                                    CameraOutputModel  outputModel = new CameraOutputModel();
                                    // The path given to JavaScript is the content URI string, not
                                    // a filesystem path.
                                    outputModel.setPath(cameraPictureUri.toString());
                                    promise.resolve(serializer.serialize(outputModel));
                                    break;
                                case Activity.RESULT_CANCELED:
                                    promiseReject(promise, ErrorCodeEnum.ERROR_CAMERA_CANCELLED, new Exception("Camera cancelled."));
                                    break;
                                default:
                                    promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL, new Exception("Camera failed."));
                                    break;
                            }
                        }
                    });

                    // Started with TAKE_PHOTO so that the result reaches the fulfiller registered
                    // just above.
                    getCurrentActivity().startActivityForResult(pictureChooseIntent, TAKE_PHOTO);
                } else {
                    promiseRejectActivityDoesNotExist(promise);
                }
            } catch (IOException e) {
                Timber.e(e, "Error creating file for image capture");
                promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL, e);
            }
        } else {
            promiseReject(promise, ErrorCodeEnum.ERROR_COMPLETE_FAIL, new Exception("No camera available."));
        }
    }

    @ReactMethod
    @Override
    public void refreshCounters(Promise promise) {
        // Each CountersModel emitted is broadcast locally before it reaches autosubscribePromise,
        // so native listeners get the counters as well as the JavaScript caller.
        autosubscribePromise(countersUseCase
                .getCounters()
                .doOnNext(new Action1<CountersModel>() {
                    @Override
                    public void call(CountersModel countersModel) {
                        LocalBroadcaster.broadcastCounters(UIModule.this.getReactApplicationContext(), countersModel);
                    }
                }), promise);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, so changing it breaks every JavaScript
        // caller.
        return "UiModule";
    }

    /**
     * Returns the capture target at files/images/imagepicked.jpg in app-private storage. The name
     * is fixed, so each capture overwrites the previous one.
     */
    private File getImageFile() throws IOException {
        String fileName = "imagepicked.jpg";

        File imagePath = new File(getReactApplicationContext().getFilesDir(), "images");
        File file = new File(imagePath, fileName);

        File parent = file.getParentFile();
        // mkdirs creates any missing parent directories. The IOException is thrown only if the
        // directory is still absent and cannot be created.
        if (!parent.exists() && !parent.mkdirs()) {
            throw new IOException("Couldn't create dir: " + parent);
        }

        // An existing file is reused as it is, and otherwise an empty file is created so that
        // FileProvider has a file to map to a URI.
        if (!file.exists()) {
            file.createNewFile();
        }

        return file;
    }
}
