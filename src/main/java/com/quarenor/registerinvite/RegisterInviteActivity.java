package com.quarenor.registerinvite;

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
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.util.ReactUtil;

import javax.inject.Inject;

/**
 * Invite screen drawn by the React Native "RegisterInvite" screen. Opened by the routes
 * twoo://registerinvite and twoo://friendinvite/(no)sensitive; the route decides the
 * "isFriendInvite" and "isSensitive" props.
 */
@BuildIntent
public class RegisterInviteActivity extends BaseMvpActivity<RegisterInviteView, RegisterInvitePresenter>
        implements RegisterInviteView, DefaultHardwareBackBtnHandler {

    @Inject
    UrlNavigator urlNavigator;
    @Inject
    ReactInstanceManager mReactInstanceManager;

    UserComponent userComponent;
    ReactRootView mReactRootView;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (userComponent == null) {
            userComponent = getActivityComponent().plus(new UserModule());
        }
        userComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterInviteActivityIntent.inject(this);

        boolean isSensitive = urlNavigator.containsRoute(this, UrlNavigator.PATH_FRIENDINVITE_SENSITIVE);
        boolean isFriendInvite = isSensitive || urlNavigator.containsRoute(this, UrlNavigator.PATH_FRIENDINVITE_NONSENSITIVE);

        Bundle initialProps = new Bundle();
        initialProps.putBoolean("isFriendInvite", isFriendInvite);
        initialProps.putBoolean("isSensitive", isSensitive);

        mReactRootView = new ReactRootView(this);
        mReactRootView.startReactApplication(mReactInstanceManager, "RegisterInvite", ReactUtil.createInitialProps(this, initialProps));
        setContentView(mReactRootView);
    }

    @NonNull
    @Override
    public RegisterInvitePresenter createPresenter() {
        return userComponent.registerInvitePresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mReactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReactInstanceManager.onHostResume(this, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mReactInstanceManager.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mReactInstanceManager.onHostDestroy(this);
        mReactRootView.unmountReactApplication();
        mReactRootView = null;
    }

    @Override
    public void onBackPressed() {
        mReactInstanceManager.onBackPressed();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
