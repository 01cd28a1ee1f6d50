package com.quarenor.segmentvirality.splash;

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
import com.quarenor.proto.SegmentedViralitySettingsModel;
import com.quarenor.util.ReactUtil;

import javax.inject.Inject;

/**
 * Incentivised invite wall (route twoo://incentivisedinvite), drawn by the React Native
 * "SegmentViralitySplash" screen with the offer stored in the user's settings.
 */
@BuildIntent
public class SegmentViralitySplashActivity extends BaseMvpActivity<SegmentViralitySplashView, SegmentViralitySplashPresenter>
        implements SegmentViralitySplashView, DefaultHardwareBackBtnHandler {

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
        SegmentViralitySplashActivityIntent.inject(this);

        SegmentedViralitySettingsModel config = getPresenter().getSegmentBasedViralityConfig();
        Bundle initialProps = new Bundle();
        initialProps.putInt("credits", config.getCredits());
        initialProps.putString("packageType", config.getPackageType());
        initialProps.putString("version", config.getVersion());
        initialProps.putBoolean("show", config.isShow());

        mReactRootView = new ReactRootView(this);
        mReactRootView.startReactApplication(mReactInstanceManager, "SegmentViralitySplash", ReactUtil.createInitialProps(this, initialProps));
        setContentView(mReactRootView);
    }

    @NonNull
    @Override
    public SegmentViralitySplashPresenter createPresenter() {
        return userComponent.segmentViralitySplashPresenter();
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
