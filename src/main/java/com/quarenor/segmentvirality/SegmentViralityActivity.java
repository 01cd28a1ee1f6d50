package com.quarenor.segmentvirality;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.payment.PaywallData;
import com.quarenor.util.ReactUtil;

import javax.inject.Inject;

/**
 * Offer to earn premium (TYPE_DIAMOND) or credits (TYPE_CREDITS) by inviting friends, shown after
 * a cancelled paywall and drawn by the React Native "SegmentVirality" screen. urls is the paywall
 * that was cancelled, for the screen to go back to.
 */
@BuildIntent
public class SegmentViralityActivity extends BaseMvpActivity<SegmentViralityView, SegmentViralityPresenter>
        implements SegmentViralityView, DefaultHardwareBackBtnHandler {

    public static final String TYPE_DIAMOND = "diamond";
    public static final String TYPE_CREDITS = "credits";

    @Extra
    PaywallData urls;
    @Extra
    String source;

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
        SegmentViralityActivityIntent.inject(this);

        Bundle initialProps = new Bundle();
        initialProps.putString("source", source);
        if (urls != null) {
            initialProps.putString("paywallUrl", urls.getUrl());
            initialProps.putString("perksUrl", urls.getPerksUrl());
        }

        mReactRootView = new ReactRootView(this);
        mReactRootView.startReactApplication(mReactInstanceManager, "SegmentVirality", ReactUtil.createInitialProps(this, initialProps));
        setContentView(mReactRootView);
    }

    @NonNull
    @Override
    public SegmentViralityPresenter createPresenter() {
        return userComponent.segmentViralityPresenter();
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

    /**
     * Invites sent through other apps report back here; React resolves the pending invite.
     */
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
