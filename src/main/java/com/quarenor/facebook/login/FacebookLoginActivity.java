package com.quarenor.facebook.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.ExtraOptional;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.jakewharton.rxbinding.view.RxView;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.facebook.FacebookLoginComponent;
import com.quarenor.di.facebook.FacebookModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.ProgressButton;
import com.quarenor.util.Snacks;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Facebook login of split test version 2. As the incentive screen (the first screen after the
 * splash) it offers the Facebook login next to the other sign-in options. Opened from a Facebook
 * button of the guest screen, it starts the Facebook login at once and closes again when that
 * fails, back to the guest screen.
 */
@BuildIntent
public class FacebookLoginActivity extends BaseMvpActivity<FacebookLoginView, FacebookLoginPresenter> implements FacebookLoginView {

    @ExtraOptional boolean isIncentiviceScreen;

    @Inject CallbackManager callbackManager;

    @BindView(R.id.facebook_login_content) View contentView;
    @BindView(R.id.facebook_login_title) TextView title;
    @BindView(R.id.facebook_login_body) TextView body;
    @BindView(R.id.facebook_login_button) ProgressButton loginButton;
    @BindView(R.id.facebook_login_other_options) Button otherOptionsButton;

    FacebookLoginComponent component;

    /**
     * Injects twice: activity component first, then the Facebook component, which is kept once
     * built.
     */
    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new FacebookModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public FacebookLoginPresenter createPresenter() {
        return component.loginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookLoginActivityIntent.inject(this);
        setContentView(R.layout.activity_facebook_login);
        ButterKnife.bind(this);

        title.setText(Sentence.get(this, R.string.facebook_login_title));
        body.setText(Sentence.get(this, R.string.facebook_login_body));
        loginButton.setText(Sentence.get(this, R.string.facebook_login_button));
        otherOptionsButton.setText(Sentence.get(this, R.string.facebook_login_other_options));

        add(RxView.clicks(loginButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getPresenter().loginByFacebook();
            }
        }));

        add(RxView.clicks(otherOptionsButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Flow.launchGuestActivity(FacebookLoginActivity.this);
                finish();
            }
        }));

        if (isIncentiviceScreen) {
            contentView.setVisibility(View.VISIBLE);
            if (savedInstanceState == null) {
                getPresenter().logImpression();
            }
        } else {
            // The user already chose Facebook on the guest screen.
            contentView.setVisibility(View.INVISIBLE);
            if (savedInstanceState == null) {
                getPresenter().loginByFacebook();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to Facebook's CallbackManager so its login callbacks fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
        loginButton.enableLoadingState();
    }

    @Override
    public void hideLoading() {
        loginButton.disableLoadingState();
    }

    @Override
    public void showLoginError(Throwable e) {
        Snacks.toast(getBaseContext(), errorMessageFactory.create(getBaseContext(), e));
        // Without the incentive screen there is nothing to retry from here.
        if (!isIncentiviceScreen) {
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
