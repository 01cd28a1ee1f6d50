/*
 * Hosts an arbitrary React Native component in a native Activity: the intent names the component
 * and carries a props Bundle, and onCreate mounts it in a ReactRootView driven by the injected
 * ReactInstanceManager. The Activity lifecycle, back presses, activity results and runtime
 * permission requests are forwarded to React. Pause and resume also send a UI_UPDATE event through
 * the context decorator. Dependencies come from an activity component and a user subcomponent, and
 * the presenter is taken from that subcomponent.
 */
package com.quarenor.react.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.imagepicker.permissions.OnImagePickerPermissionsCallback;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.permission.Permissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@BuildIntent
public class GenericReactActivityActivity extends BaseMvpActivity<GenericReactActivityView, GenericReactPresenter>
        implements GenericReactActivityView, DefaultHardwareBackBtnHandler, PermissionAwareActivity,
        OnImagePickerPermissionsCallback {

    /**
     * Name of the registered React component to start; filled from the intent extras by the inject
     * call in onCreate.
     */
    @Extra String reactModuleName;
    /**
     * Passed to React as initial props; also checked for the softInputMode flag.
     */
    @Extra Bundle props;
    @Inject CallbackManager callbackManager;

    @Inject ReactInstanceManager mReactInstanceManager;
    @Inject ReactContextDecorator contextDecorator;

    ReactRootView mReactRootView;
    /**
     * Set by the image picker through setPermissionListener and consulted only in
     * onRequestPermissionsResult.
     */
    private PermissionListener mPermissionListener;
    UserComponent userComponent;

    @NonNull
    @Override
    public GenericReactPresenter createPresenter() {
        // Depends on userComponent, which initializeAndInject sets; called before that, this
        // throws a NullPointerException.
        return userComponent.genericReactPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Read straight from the extras before the extras are injected into fields, so the window
        // mode can be chosen first.
        props = (Bundle) intent.getExtras().get("props");

        // Opt-in flag: when true the window resizes for the keyboard instead of using the default
        // soft input mode.
        if (props.containsKey("softInputMode") && props.getBoolean("softInputMode")) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        GenericReactActivityActivityIntent.inject(this); // Read the intent extras into the fields

        mReactRootView = new ReactRootView(this);
        // Both the module name and the props must be in place here, so this call follows the
        // intent injection.
        mReactRootView.startReactApplication(
                mReactInstanceManager,
                reactModuleName,
                ReactUtil.createInitialProps(this, props)
        );

        setContentView(mReactRootView);
    }

    @Override
    public void initializeAndInject() {

        initializeComponent();
        getActivityComponent().inject(this);

        // The user subcomponent is built only once per instance, so a repeated call reuses it.
        if (userComponent == null) {
            userComponent = getActivityComponent().plus(new UserModule());
        }

        userComponent.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mReactInstanceManager.onHostPause(this);

        // Tells listeners that the settings UI is no longer in front; onResume sends the same
        // identifier with true.
        contextDecorator.sendEvent(
            EventEnum.UI_UPDATE,
            UIUtil.build(IdentifierEnum.SETTINGS, false)
        );
    }

    @Override
    protected void onResume() {

        super.onResume();
        mReactInstanceManager.onHostResume(this, this);

        contextDecorator.sendEvent(
            EventEnum.UI_UPDATE,
            UIUtil.build(IdentifierEnum.SETTINGS, true)
        );
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // React is told the host is gone before the root view is unmounted.
        mReactInstanceManager.onHostDestroy(this);
        mReactRootView.unmountReactApplication();
    }

    @Override
    public void onBackPressed() {
        // While React is available it decides about back presses and calls
        // invokeDefaultOnBackPressed if it does not handle one; RESULT_CANCELED is set in case the
        // activity then finishes.
        if (mReactInstanceManager != null) {
            setResult(Activity.RESULT_CANCELED);
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls the superclass directly, because calling onBackPressed here would send the press
        // back to React again.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook callback manager sees the result first, then React receives it.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // pass back to react
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void requestPermissions(final String[] permissions, final int requestCode,
                                   final PermissionListener listener) {
        // Runs the request through Dexter rather than the platform callback, so the listener
        // passed in here is answered directly and mPermissionListener is not used.
        Permissions.askPermissions(this, new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Results are written in the order of the requested permissions, as the listener
                // expects.
                int[] grantResults = new int[permissions.length];
                int counter = 0;

                ArrayList<String> deniedPermissions = new ArrayList<>();
                for (PermissionDeniedResponse permissionDeniedResponse : report.getDeniedPermissionResponses()) {
                    deniedPermissions.add(permissionDeniedResponse.getPermissionName());
                }

                // A permission counts as granted unless Dexter reported it denied; for example
                // [CAMERA, STORAGE] with STORAGE denied gives [GRANTED, DENIED].
                for (String permission : permissions) {
                    if (deniedPermissions.contains(permission)) {
                        grantResults[counter] = PackageManager.PERMISSION_DENIED;
                    } else {
                        grantResults[counter] = PackageManager.PERMISSION_GRANTED;
                    }
                    counter++;
                }

                listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request continues without showing any rationale to the user.
                token.continuePermissionRequest();
            }
        }, new PermissionRequestErrorListener() {
            // On error every requested permission is reported to the listener as denied.
            @Override
            public void onError(DexterError error) {
                int[] grantResults = new int[permissions.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }, permissions);
    }

    @Override
    public void setPermissionListener(@NonNull PermissionListener listener) {
        this.mPermissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards platform permission results to the listener registered through
        // setPermissionListener, if there is one, before the superclass sees them.
        if (mPermissionListener != null) {
            mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
