/*
 * Hosts a React Native settings screen inside a native activity, with an MVP presenter that comes
 * from a per-user dependency component. Injection supplies the React instance manager and the
 * event decorator, and onCreate then mounts a React root with initial props. The lifecycle
 * callbacks pass pause, resume, destroy, new intents and back presses to the shared instance
 * manager. Pause and resume also send a UI_UPDATE event marking the settings screen as hidden or
 * visible.
 */
package com.quarenor.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

@BuildIntent
public class SettingsActivity extends BaseMvpActivity<SettingsView, SettingsPresenter> implements SettingsView, DefaultHardwareBackBtnHandler {

    /**
     * Sends events to the React side; used here to report settings visibility on pause and resume.
     */
    @Inject
    ReactContextDecorator contextDecorator;

    @Inject
    ReactInstanceManager mReactInstanceManager;
    /**
     * Created in onCreate and released in onDestroy.
     */
    ReactRootView mReactRootView;

    @NonNull
    @Override
    public SettingsPresenter createPresenter() {
        // Dereferences userComponent, so initializeAndInject must have set it before the presenter
        // is requested.
        return userComponent.settingsPresenter();
    }

    UserComponent userComponent;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        // The user component is built only once; a repeat call reuses the existing one instead of
        // creating a new scope.
        if (userComponent == null) {
            userComponent = getActivityComponent().plus(new UserModule());
        }
        userComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = new Bundle();
        Bundle genericdata = new Bundle();
        Bundle initialRouteParams = new Bundle();
        // The initial props nest a genericdata bundle that names the first route, SettingsScreen,
        // carries empty route params and flags that the screen runs inside a native activity.
        genericdata.putString("initialRouteName", "SettingsScreen");
        genericdata.putBundle("initialRouteParams", initialRouteParams);
        genericdata.putBoolean("nativeActivity", true);
        bundle.putBundle("genericdata", genericdata);

        mReactRootView = new ReactRootView(this);
        // Starts the JS component registered as "YourProfile", passing the bundle through
        // ReactUtil.createInitialProps; mReactInstanceManager must already be injected.
        mReactRootView.startReactApplication(mReactInstanceManager, "YourProfile", ReactUtil.createInitialProps(this, bundle));
        setContentView(mReactRootView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mReactInstanceManager.onHostPause(this);
        // false marks the settings screen as no longer visible.
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.SETTINGS, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is passed twice: as the host and as the back-button handler that React
        // calls when JS does not consume a back press.
        mReactInstanceManager.onHostResume(this, this);
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.SETTINGS, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mReactInstanceManager.onHostDestroy(this);
        // Unmounts before dropping the reference so the React component tree is torn down.
        mReactRootView.unmountReactApplication();
        mReactRootView = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mReactInstanceManager.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // With a manager present, the press goes to JS first; the default handling comes back
        // through invokeDefaultOnBackPressed.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // React calls this when JS does not handle back; it goes straight to the activity default
        // so the press does not loop back into onBackPressed.
        super.onBackPressed();
    }

}
