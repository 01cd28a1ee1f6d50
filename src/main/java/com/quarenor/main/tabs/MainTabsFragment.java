package com.quarenor.main.tabs;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.react.ReactInstanceManager;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.main.tabs.MainTabsComponent;
import com.quarenor.di.main.tabs.MainTabsListener;
import com.quarenor.di.main.tabs.MainTabsModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.main.MainActivityListener;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.SettingsAlertModel;
import com.quarenor.proto.SettingsAlertTypeEnum;
import com.quarenor.util.bottomnavigation.BottomNavigationHelper;
import com.quarenor.util.bottomnavigation2.BottomNavigationHelper2;
import com.quarenor.util.bottomnavigation2.CustomBottomNavigationView;
import com.quarenor.util.pager.SmartViewPager;
import com.quarenor.util.permission.Permissions;
import com.quarenor.util.permission.TwooPermissionListener;

import javax.inject.Inject;

/**
 * The five main tabs under a bottom bar. The bar selects the page, shows the badges from the
 * counters and the boost icon, and the route of the activity picks the first tab. Alerts from the
 * settings are shown here one at a time.
 */
public class MainTabsFragment extends BaseMvpFragment<MainTabsView, MainTabsPresenter>
        implements MainTabsView, BottomNavigationHelper.NavigationListener, MainActivityListener {

    @Inject BottomNavigationHelper2 bottomNavigationHelper;
    @Inject UrlNavigator urlNavigator;
    @Inject ReactInstanceManager reactInstanceManager;

    @BindView(R.id.main_tabs_pager) SmartViewPager viewPager;
    @BindView(R.id.main_tabs_bottom_navigation) CustomBottomNavigationView bottomNavigationView;

    MainTabsComponent component;

    private MainTabsPagerAdapter pagerAdapter;
    private boolean hasExplore;
    private Unbinder unbinder;

    /**
     * Counters broadcast from anywhere in the app refresh the badges.
     */
    private final LocalBroadcaster.CountersReceiver countersReceiver = new LocalBroadcaster.CountersReceiver() {
        @Override
        public void onReceive(CountersModel model) {
            if (model != null && bottomNavigationView != null) {
                updateBottomBar(model);
            }
        }
    };

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null) {
            component = getActivityComponent().plus(new MainTabsModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public MainTabsPresenter createPresenter() {
        return component.mainTabsPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tabs, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter exists from here on.
        super.onViewCreated(view, savedInstanceState);

        hasExplore = getPresenter().hasExplore();
        pagerAdapter = new MainTabsPagerAdapter(getContext(), getChildFragmentManager(), hasExplore);
        viewPager.setAdapter(pagerAdapter);
        // SmartViewPager never swipes, so tabs change through the bottom bar only. All of them stay
        // alive once created.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

        bottomNavigationHelper.onCreate(getActivity(), bottomNavigationView, this, hasExplore);
        bottomNavigationHelper.setSelectedIndexWithRoute(getActivity(), urlNavigator);

        LocalBroadcaster.registerCountersReceiver(getContext(), countersReceiver);

        getPresenter().getCounters();
        getPresenter().checkIsBoosting();
        getPresenter().shouldShowAlert(viewPager.getCurrentItem() == MainTabsPagerAdapter.SEARCH_POSITION);
        // With explore, likes and visitors live in the activity center tab.
        if (hasExplore && viewPager.getCurrentItem() != MainTabsPagerAdapter.ACTIVITYCENTER_POSITION) {
            getPresenter().shouldShowActivityCenterCounterTooltip();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcaster.unregister(getContext(), countersReceiver);
        bottomNavigationHelper.hideActivityCenterCounterTooltip();
        unbinder.unbind();
    }

    /**
     * NavigationListener: a tab was picked on the bottom bar or by a route.
     */
    @Override
    public void onMenuItemSelect(int position) {
        viewPager.setCurrentItem(position, false);
        if (position == MainTabsPagerAdapter.ACTIVITYCENTER_POSITION) {
            bottomNavigationHelper.hideActivityCenterCounterTooltip();
        }
        // Some alerts, like the location permission, are only picked on search.
        if (position == MainTabsPagerAdapter.SEARCH_POSITION) {
            getPresenter().shouldShowAlert(true);
        }
    }

    /**
     * NavigationListener: the badge of a tab that was opened is cleared in the locally cached counters
     * only; the server is not told.
     */
    @Override
    public void clearBadge(int position) {
        switch (position) {
            case MainTabsPagerAdapter.DISCOVER_POSITION:
                if (!hasExplore) {
                    getPresenter().clearDiscoverBadge(false);
                }
                break;
            case MainTabsPagerAdapter.ACTIVITYCENTER_POSITION:
                getPresenter().clearActivityCenterBadge(false);
                break;
            case MainTabsPagerAdapter.PROFILE_POSITION:
                getPresenter().clearProfileBadge(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateBottomBar(CountersModel countersModel) {
        // Explore has no badge of its own; discover shows new likes and matches.
        bottomNavigationHelper.setBadgeCount(MainTabsPagerAdapter.DISCOVER_POSITION, hasExplore ? 0 : countersModel.getDiscoverBadge());
        bottomNavigationHelper.setBadgeCount(MainTabsPagerAdapter.INBOX_POSITION, countersModel.getInboxBadge());
        bottomNavigationHelper.setBadgeCount(MainTabsPagerAdapter.ACTIVITYCENTER_POSITION, countersModel.getNotificationCenterBadge());
        bottomNavigationHelper.setBadgeCount(MainTabsPagerAdapter.PROFILE_POSITION, countersModel.getProfileBadge());
    }

    /**
     * Only alerts of a known type reach this point; SettingsUseCase picks them one at a time.
     */
    @Override
    public void showAlert(final SettingsAlertModel alert) {
        final String promoCode = alert.getData() != null ? alert.getData().getPromoCode() : null;
        switch (SettingsAlertTypeEnum.valueOf(alert.getName().toUpperCase())) {
            case USER_SEGMENTATION:
                getPresenter().logAlertDialogView(promoCode);
                DialogFactory.getUserSegmentationDialog(new DialogListener() {
                    @Override
                    public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            getPresenter().saveUserSegmentation((String) dialogAction.getData(), promoCode);
                        } else {
                            getPresenter().logAlertDialogDiscard(promoCode);
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
                break;
            case ASK_LOCATION_PERMISSIONS:
                getPresenter().logAlertDialogView(promoCode);
                DialogFactory.getReactFancyDialog(new DialogListener() {
                    @Override
                    public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            getPresenter().logAlertDialogClaimed(promoCode);
                            askLocationPermission();
                        } else {
                            getPresenter().logAlertDialogDiscard(promoCode);
                            getPresenter().saveAskLocationPermissionShown(false);
                        }
                    }
                }, 3, Sentence.get(getContext(), R.string.main_alert_location_title),
                        Sentence.get(getContext(), R.string.main_alert_location_body),
                        Sentence.get(getContext(), R.string.main_alert_location_allow),
                        null, Sentence.get(getContext(), R.string.all_not_right_now_caps), null, 0)
                        .show(getActivity().getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    private void askLocationPermission() {
        if (Permissions.hasLocationPermissions(getContext())) {
            getPresenter().saveAskLocationPermissionShown(true);
            return;
        }
        Permissions.askPermission(getActivity(), Permissions.request(new TwooPermissionListener() {
            @Override
            public void permissionGranted(String permissionName) {
                getPresenter().saveAskLocationPermissionShown(true);
            }

            @Override
            public void permissionDeniedRequestAgain(String permissionName, boolean permanentlyDenied) {
                getPresenter().saveAskLocationPermissionShown(false);
            }

            @Override
            public void permissionDenied(String permissionName, boolean permanentlyDenied) {
                getPresenter().saveAskLocationPermissionShown(false);
            }
        }), new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void showActivityCenterCounterTooltip(short likesMe, short visitors, short activityCenter) {
        bottomNavigationHelper.showActivityCenterCounterTooltip(likesMe, visitors, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bottomNavigationHelper.hideActivityCenterCounterTooltip();
            }
        });
    }

    @Override
    public void updateIsBoosting(boolean isBoosting) {
        bottomNavigationHelper.setBoosting(isBoosting);
    }

    /**
     * A new route may ask for another tab; the tab fragments that listen get the intent too.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (bottomNavigationView == null) {
            return;
        }
        bottomNavigationHelper.setSelectedIndexWithRoute(getActivity(), urlNavigator);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getRegisteredFragment(i);
            if (fragment instanceof MainTabsListener) {
                ((MainTabsListener) fragment).onNewIntent(intent);
            }
        }
    }

    @Override
    public void onMainActivityPageScrollStateChanged(int state) {
        // The tooltip would float over the photo picker page.
        if (state != ViewPager.SCROLL_STATE_IDLE && bottomNavigationView != null) {
            bottomNavigationHelper.hideActivityCenterCounterTooltip();
        }
    }
}
