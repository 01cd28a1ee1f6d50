package com.quarenor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.ReactFancyDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.util.pager.SmartNonCustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The logged-in shell. Its pager holds the main tabs, and with explore also the photo picker to
 * their left. The route it was started with selects the page here and the tab in
 * MainTabsFragment, whose fragments then consume it. Every {@link MainActivityListener} page hears
 * about new intents and page scrolling.
 */
@BuildIntent
public class MainActivity extends BaseMvpActivity<MainView, MainPresenter> implements MainView, DefaultHardwareBackBtnHandler {

    @Extra String route;

    @Inject UrlNavigator urlNavigator;
    @Inject ReactInstanceManager reactInstanceManager;
    @Inject CallbackManager callbackManager;

    @BindView(R.id.main_pager) SmartNonCustomViewPager viewPager;

    private MainPagerAdapter pagerAdapter;
    private boolean hasExplore;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
    }

    @NonNull
    @Override
    public MainPresenter createPresenter() {
        return getActivityComponent().mainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityIntent.inject(this);

        // The skin has to be set before the layout is inflated.
        if (getPresenter().usePremiumVipSkin()) {
            setTheme(R.style.AppTheme_PremiumVip);
        } else if (getPresenter().usePremiumSkin()) {
            setTheme(R.style.AppTheme_Premium);
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        hasExplore = getPresenter().hasExplore();
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), hasExplore);
        viewPager.setAdapter(pagerAdapter);
        // Only the explore layout has a second page to swipe to.
        viewPager.setSwipeDisabled(!hasExplore);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                for (MainActivityListener listener : getMainActivityListeners()) {
                    listener.onMainActivityPageScrollStateChanged(state);
                }
            }
        });
        if (savedInstanceState == null) {
            selectPageWithRoute();
        }

        getPresenter().checkUpdatedPrivacyPolicy();
    }

    /**
     * The photo picker route opens the photo picker page; every other route goes to the tabs.
     */
    private void selectPageWithRoute() {
        if (hasExplore) {
            if (urlNavigator.consumeRoute(this, UrlNavigator.PATH_PHOTO_PICKER)) {
                viewPager.setCurrentItem(pagerAdapter.getProcessedPosition(MainPagerAdapter.PHOTOPICKER_POSITION), false);
            } else {
                viewPager.setCurrentItem(pagerAdapter.getProcessedPosition(MainPagerAdapter.TABS_POSITION), false);
            }
        }
    }

    /**
     * The pages currently alive that listen to this activity.
     */
    private List<MainActivityListener> getMainActivityListeners() {
        List<MainActivityListener> listeners = new ArrayList<>();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getRegisteredFragment(i);
            if (fragment instanceof MainActivityListener) {
                listeners.add((MainActivityListener) fragment);
            }
        }
        return listeners;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new route replaces the old one, so the pages read it from getIntent().
        setIntent(intent);
        MainActivityIntent.inject(this);
        reactInstanceManager.onNewIntent(intent);
        selectPageWithRoute();
        for (MainActivityListener listener : getMainActivityListeners()) {
            listener.onNewIntent(intent);
        }
    }

    @Override
    public void showUpdatedPrivacyPolicy(final SettingsAlertModel alert) {
        ReactFancyDialog dialog = DialogFactory.getReactFancyDialog(new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                // Acknowledging disables the alert, so it is shown once.
                getPresenter().logPrivacyPolicyDialogDiscard(alert.getData() != null ? alert.getData().getPromoCode() : null);
            }
        }, 3, Sentence.get(this, R.string.main_privacypolicy_updated_title),
                Sentence.get(this, R.string.main_privacypolicy_updated_body),
                Sentence.get(this, R.string.all_ok_got_it), null, null, null, 0);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        reactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reactInstanceManager.onHostResume(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        reactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reactInstanceManager.onHostDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // From the photo picker, back returns to the tabs; otherwise React decides first.
        if (hasExplore && viewPager.getCurrentItem() != pagerAdapter.getProcessedPosition(MainPagerAdapter.TABS_POSITION)) {
            viewPager.setCurrentItem(pagerAdapter.getProcessedPosition(MainPagerAdapter.TABS_POSITION));
        } else {
            reactInstanceManager.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
