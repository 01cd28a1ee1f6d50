/*
 * Hosts the React Native "Abuse" screen inside an MVP activity for the person given by the
 * personId extra. initializeAndInject builds a user-scoped component once and injects the React
 * instance manager and the event decorator. onCreate then mounts a React root view with a userId
 * prop. Pause, resume, new-intent, destroy and back callbacks are forwarded to the
 * ReactInstanceManager, and pause and resume also send a UI_UPDATE event saying whether the ABUSE
 * screen is visible.
 */
package com.quarenor.abuse;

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
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.IdentifierEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.UIUtil;

import javax.inject.Inject;

@BuildIntent
public class AbuseActivity extends BaseMvpActivity<AbuseView, AbusePresenter>
        implements AbuseView, DefaultHardwareBackBtnHandler
{
    @Inject ReactInstanceManager mReactInstanceManager;
    @Inject ReactContextDecorator contextDecorator;
    UserComponent userComponent;
    ReactRootView mReactRootView;

    /**
     * The intent builder's inject helpers fill this field, but onCreate does not read it and takes
     * the same extra straight from the intent.
     */
    @Extra int personId;


    @NonNull
    @Override
    public AbusePresenter createPresenter() {
        // Requires userComponent, which initializeAndInject assigns.
        return userComponent.createAbusePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReactRootView = new ReactRootView(this);

        Bundle bundle = new Bundle();
        // The extra stored under "personId" is handed to React under the key "userId".
        bundle.putInt("userId", this.getIntent().getExtras().getInt("personId"));

        mReactRootView.startReactApplication(mReactInstanceManager, "Abuse", ReactUtil.createInitialProps(this, bundle));
        setContentView(mReactRootView);
    }

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        // Reuses an existing component, so a second call injects from the same user scope instead
        // of building a new one.
        if (userComponent == null)
            userComponent = getActivityComponent().plus(new UserModule());

        userComponent.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mReactInstanceManager.onHostPause(this);
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ABUSE, false));
    }

    @Override
    protected void onResume() {
        super.onResume();

        mReactInstanceManager.onHostResume(this, this);
        contextDecorator.sendEvent(EventEnum.UI_UPDATE, UIUtil.build(IdentifierEnum.ABUSE, true));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mReactInstanceManager.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mReactInstanceManager.onHostDestroy(this);
        // Unmounting follows the host-destroy callback, and nulling the field drops the view
        // reference for this destroyed activity.
        mReactRootView.unmountReactApplication();
        mReactRootView = null;
    }

    @Override
    public void onBackPressed() {
        // When a manager is present, back presses go to React first, and React calls
        // invokeDefaultOnBackPressed when it does not handle them.
        if (mReactInstanceManager != null)
            mReactInstanceManager.onBackPressed();
        else
            super.onBackPressed();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls the superclass directly, because this class's onBackPressed would send the press
        // back into React.
        super.onBackPressed();
    }

}
