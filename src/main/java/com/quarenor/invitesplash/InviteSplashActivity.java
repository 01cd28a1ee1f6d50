package com.quarenor.invitesplash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.util.ReactUtil;

import javax.inject.Inject;

/**
 * Invite splash drawn by the React Native "InviteSplash" screen.
 */
public class InviteSplashActivity extends BaseMvpActivity<InviteSplashView, InviteSplashPresenter>
        implements InviteSplashView, DefaultHardwareBackBtnHandler {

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

        mReactRootView = new ReactRootView(this);
        mReactRootView.startReactApplication(mReactInstanceManager, "InviteSplash", ReactUtil.createInitialProps(this));
        setContentView(mReactRootView);
    }

    @NonNull
    @Override
    public InviteSplashPresenter createPresenter() {
        return userComponent.inviteSplashPresenter();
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
