/*
 * Shows another person's profile as a React Native screen registered as "TheirProfile". Intent
 * extras are copied into the annotated fields, and injected configs supply the initial props. The
 * presenter is told of the visit and, in voting mode, asked to preload the next person. The
 * ReactInstanceManager receives lifecycle events, new intents and back presses. Back goes to React
 * first and comes back through invokeDefaultOnBackPressed to the platform default.
 */
package com.quarenor.theirprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.ExtraOptional;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.config.LocalAppConfig;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.di.person.TheirProfileComponent;
import com.quarenor.di.person.TheirProfileModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.util.ReactUtil;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

import timber.log.Timber;

@BuildIntent
public class TheirProfileActivity extends BaseMvpActivity<TheirProfileView, TheirProfilePresenter> implements TheirProfileView, DefaultHardwareBackBtnHandler {

    /**
     * userid and source are the two extras the intent builder's constructor always sets. The
     * optional ones keep their Java defaults when absent.
     */
    @Extra
    int userid;
    @Extra
    VisitSourceEnum source;
    @ExtraOptional
    int questionId;
    @ExtraOptional
    boolean isHidden;
    @ExtraOptional
    boolean voting;
    @ExtraOptional
    String route;
    /**
     * Built once in initializeAndInject. createPresenter dereferences it, so injection must run
     * before the presenter is created.
     */
    TheirProfileComponent component;
    @Inject
    ToolbarHelper toolbarHelper;
    @Inject
    UrlNavigator urlNavigator;
    @Inject
    LocalUserConfig localUserConfig;
    @Inject
    LocalAppConfig localAppConfig;
    @Inject
    ReactInstanceManager reactInstanceManager;
    @Inject
    ReactContextDecorator contextDecorator;
    ReactRootView mReactRootView;
    private static final int REQUEST_REPORT_ABUSE = 109;

    public static final int RESULT_PHOTOBOX = 110;

    public static final String ACTION_HIDE_USER = "hideUser";
    public static final String ACTION_UNHIDE_USER = "unhideUser";
    public static final String ACTION_BLOCK_USER = "blockUser";
    public static final String ACTION_UNBLOCK_USER = "unblockUser";
    public static final String ACTION_MATCH_USER = "matchUser";
    public static final String ACTION_LIKE_USER = "likeUser";
    public static final String ACTION_DISLIKE_USER = "dislikeUser";
    public static final String ACTION_SUPER_LIKE_USER = "superLikeUser";
    public static final String ACTION_SUPER_MATCH_USER = "superMatchUser";
    public static final String ACTION_USER_NOT_FOUND = "userNotFound";


    @Override
    public void initializeAndInject() {
        initializeComponent();
        // Injection from the activity component runs first, then the scoped component injects the
        // same instance again.
        getActivityComponent().inject(this);

        // scoped components
        if (component == null) {
            component = getActivityComponent().plus(new TheirProfileModule());
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies intent extras into the fields before anything below reads them. It does not reset
        // defaults, so absent optional extras leave fields at 0, false or null.
        TheirProfileActivityIntent.inject(this);

        // A fallback source for intents without one. Without it, source.getName() below would
        // throw.
        if (source == null) {
            source = VisitSourceEnum.VS_SEARCH_V_ALL;
        }

        /**
         * React Native
         */

        mReactRootView = new ReactRootView(this);
        Bundle initialProps = new Bundle();
        initialProps.putInt("userId", userid);
        initialProps.putBoolean("shouldVote", voting);
        initialProps.putBoolean("isHidden", isHidden);
        initialProps.putBoolean("hasSuperLike", localUserConfig.getHasSuperLike());
        initialProps.putBoolean("hasSuperLikePhoto", localUserConfig.getHasSuperLike());
        initialProps.putBoolean("superLikeOnboardingShown", localAppConfig.getSuperLikeOnboardingShown());
        initialProps.putBoolean("superLikeFreeOnboardingShown", localUserConfig.getSuperLikeFreeOnboardingShown());
        initialProps.putString("showAd", localUserConfig.getShowAdOnProfile());
        initialProps.putString("visitSource", source.getName());

        // The module name must match the component registered on the JavaScript side. The props
        // bundle goes through ReactUtil.createInitialProps before React receives it.
        mReactRootView.startReactApplication(reactInstanceManager, "TheirProfile", ReactUtil.createInitialProps(this, initialProps));
        setContentView(mReactRootView);


        // Next-person preloading happens only in voting mode.
        if(voting) {
            Timber.w("Getting next person to vote on.");
            getPresenter().preloadNextPerson(userid);
        }

        // Runs on every onCreate, including when the system recreates the activity, so a
        // recreation reports the visit again.
        getPresenter().notifyOfVisit(userid, source);

    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Forwards the intent to React, then setIntent makes getIntent return it. The extra fields
        // are not re-read, because injection from the intent happens only in onCreate.
        reactInstanceManager.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    @NonNull
    public TheirProfilePresenter createPresenter() {
        return component.profilePresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onPause() {
        super.onPause();
        reactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this as the back handler, which is how React reaches invokeDefaultOnBackPressed.
        reactInstanceManager.onHostResume(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells React the host is gone, then unmounts the root view and drops it so it is not
        // reused.
        reactInstanceManager.onHostDestroy(this);
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Lets React handle back first. If React does not consume it, React calls
        // invokeDefaultOnBackPressed.
        reactInstanceManager.onBackPressed();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls super directly so the default back behaviour runs without going back through the
        // override above.
        super.onBackPressed();
    }

}
