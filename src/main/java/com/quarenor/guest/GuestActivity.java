package com.quarenor.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.ExtraOptional;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.di.login.LoginComponent;
import com.quarenor.di.login.LoginModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.navigation.SimpleRouter;
import com.quarenor.user.SingleSignOn;
import com.quarenor.util.pager.SmartNonCustomViewPager;

import javax.inject.Inject;

/**
 * Start screen for users who are not logged in: a register tab and a login tab. The login tab is
 * opened for a login or forgot-password route, for a single sign-on attempt and for users who
 * logged in before; everybody else starts on the register tab.
 */
@BuildIntent
public class GuestActivity extends BaseMvpActivity<GuestView, GuestPresenter> implements GuestView {

    @ExtraOptional boolean trySSO;

    @Inject CallbackManager callbackManager;

    @BindView(R.id.guest_tabs) TabLayout tabLayout;
    @BindView(R.id.guest_pager) SmartNonCustomViewPager viewPager;

    LoginComponent component;

    private GuestPagerAdapter pagerAdapter;

    private DialogListener singleSignOnDialogListener;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        // The component is built once and reused; createPresenter reads it.
        if (component == null) {
            component = getActivityComponent().plus(new LoginModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public GuestPresenter createPresenter() {
        return component.presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuestActivityIntent.inject(this);
        setContentView(R.layout.activity_guest);
        ButterKnife.bind(this);

        pagerAdapter = new GuestPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Accepting single sign-on opens this screen again with trySSO, where the login tab runs it.
        singleSignOnDialogListener = new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    Flow.gotoGuestActivity().trySSO(true).launch(GuestActivity.this);
                    finish();
                }
            }
        };

        if (savedInstanceState == null) {
            gotoTab(getStartTab());
            // A single sign-on attempt already under way needs no offer.
            if (!trySSO) {
                getPresenter().checkSingleSignOn();
            }
        } else {
            // The pager restores its own page; a dialog that is still showing gets its listener back.
            DialogFactory.attachListener(getSupportFragmentManager(), SingleSignOnDialog.class, singleSignOnDialogListener);
        }
    }

    /**
     * The route left by the router wins, then single sign-on, then any earlier login on this device.
     */
    private int getStartTab() {
        String route = getIntent().getStringExtra("route");
        SimpleRouter router = new SimpleRouter();
        if (route != null) {
            if (router.compare(route, UrlNavigator.PATH_LOGIN) || router.compare(route, UrlNavigator.PATH_PASSWORD_FORGOT)) {
                return GuestPagerAdapter.LOGIN_POSITION;
            }
            if (router.compare(route, UrlNavigator.PATH_REGISTER)) {
                return GuestPagerAdapter.REGISTER_POSITION;
            }
        }
        if (trySSO || getPresenter().getCredentials() != null || getPresenter().getLastLoginEmail() != null) {
            return GuestPagerAdapter.LOGIN_POSITION;
        }
        return GuestPagerAdapter.REGISTER_POSITION;
    }

    /**
     * Takes a page constant of GuestPagerAdapter and shows that page.
     */
    public void gotoTab(int position) {
        viewPager.setCurrentItem(pagerAdapter.getProcessedPosition(position));
    }

    @Override
    public void showSingleSignOnDialog(SingleSignOn singleSignOnDetails) {
        SingleSignOnDialog dialog = DialogFactory.getSingleSignOnDialog(singleSignOnDialogListener,
                singleSignOnDetails.avatarUrl, singleSignOnDetails.firstName,
                R.string.guest_singlesignon_body, R.string.guest_singlesignon_title);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login started from either tab reports back through the CallbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
