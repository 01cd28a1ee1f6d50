/*
 * Shows an animated splash screen while the presenter examines the launch intent and the optional
 * push notification type. initializeAndInject builds and reuses the dependency component, copies
 * intent extras into fields and injects dependencies. createPresenter then takes the presenter
 * from that component. onCreate inflates and binds the views before starting the SplashDrawable.
 * The lifecycle callbacks pause, resume and finish the drawable.
 */
package com.quarenor.deeplink;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.ExtraOptional;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.other.DeepLinkComponent;
import com.quarenor.di.other.DeepLinkModule;
import com.quarenor.splash.SplashDrawable;

@BuildIntent
public class ParseDeepLinkActivity extends BaseMvpActivity<DeepLinkView, ParseDeepLinkPresenter> implements DeepLinkView, SplashDrawable.SplashAnimationEndListener {
    private SplashDrawable splashDrawable;
    @BindView(R.id.activity_splash_version) TextView activitySplashVersion;
    @BindView(R.id.activity_splash_dirty) TextView activitySplashDirty;
    @BindView(R.id.loading_info_text) TextView loadingTips;
    @BindView(R.id.activity_splash_background) View background;
    DeepLinkComponent component;
    /**
     * Filled from the "pushNotificationType" intent extra by ParseDeepLinkActivityIntent.inject;
     * it stays null when the extra is absent.
     */
    @ExtraOptional String pushNotificationType;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding needs the layout set first, because required views throw if they are missing.
        ButterKnife.bind(this);
        splashDrawable = new SplashDrawable(this);
        background.setBackground(splashDrawable);
        activitySplashVersion.setText("8.15.0");
        activitySplashDirty.setVisibility(View.INVISIBLE);
        // The presenter receives the type copied from the extras during injection, so injection
        // must have run before this point.
        getPresenter().checkIntent(getIntent(), pushNotificationType);
        splashDrawable.start();
    }

    @Override public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        ParseDeepLinkActivityIntent.inject(this);
        // A component that already exists is reused, so later calls keep the same
        // DeepLinkComponent and its scoped objects.
        if (component == null) {
            component = getActivityComponent().plus(new DeepLinkModule());
        }
        component.inject(this);
    }

    @NonNull @Override public ParseDeepLinkPresenter createPresenter() {
        // component is set only in initializeAndInject, so calling this earlier throws
        // NullPointerException.
        return component.parseDeepLinkPresenter();
    }

    @Override public void stopActivity() {
        splashDrawable.finish(this);
        // onDestroy calls splashDrawable.finish again, so it runs twice on this path.
        finish();
    }

    @Override public Context getContext() {
        return this;
    }

    /**
     * The colors reported at the end of the animation are ignored here.
     */
    @Override public void onSplashAnimationEnd(int[] colors) {
    }

    @Override protected void onResume() {
        super.onResume();
        splashDrawable.resume();
    }

    @Override protected void onPause() {
        super.onPause();
        splashDrawable.pause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        splashDrawable.finish(this);
    }
}
