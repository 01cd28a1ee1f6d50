package com.quarenor.playground;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.playground.PlaygroundComponent;
import com.quarenor.di.playground.PlaygroundModule;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;

import javax.inject.Inject;

/**
 * Developer playground drawn by the React Native "Playground" screen.
 */
@BuildIntent
public class PlaygroundActivity extends BaseMvpActivity<PlaygroundView, PlaygroundPresenter>
        implements PlaygroundView, DefaultHardwareBackBtnHandler {

    @Inject
    ReactInstanceManager mReactInstanceManager;
    @Inject
    ReactContextDecorator contextDecorator;

    PlaygroundComponent component;
    ReactRootView mReactRootView;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new PlaygroundModule());
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaygroundActivityIntent.inject(this);

        mReactRootView = new ReactRootView(this);
        mReactRootView.startReactApplication(mReactInstanceManager, "Playground", ReactUtil.createInitialProps(this));
        setContentView(mReactRootView);
    }

    @NonNull
    @Override
    public PlaygroundPresenter createPresenter() {
        return component.presenter();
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
