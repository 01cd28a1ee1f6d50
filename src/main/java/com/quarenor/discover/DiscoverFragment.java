package com.quarenor.discover;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.midelin.intentbuilder.BuildIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.discover.DiscoverComponent;
import com.quarenor.di.discover.DiscoverModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.proto.CountersModel;
import com.quarenor.util.pager.SmartNonCustomViewPager;
import com.quarenor.util.toolbar.BadgeTabLayout;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

/**
 * The discover tab: the game and who likes you, each on its own page under a tab bar. The likes
 * tab carries the count of new likes, which are marked as read once that tab is opened. The likes
 * routes open the likes tab.
 */
@BuildIntent
public class DiscoverFragment extends BaseMvpFragment<DiscoverView, DiscoverPresenter> implements DiscoverView {

    private static final int NUMBER_OF_TABS = 2;

    @Inject ToolbarHelper toolbarHelper;
    @Inject UrlNavigator urlNavigator;

    @BindView(R.id.discover_tabs) BadgeTabLayout tabLayout;
    @BindView(R.id.discover_pager) SmartNonCustomViewPager viewPager;

    DiscoverComponent component;

    private DiscoverContentPagerAdapter pagerAdapter;
    private Unbinder unbinder;

    /**
     * Counters broadcast from anywhere in the app refresh the likes badge.
     */
    private final LocalBroadcaster.CountersReceiver countersReceiver = new LocalBroadcaster.CountersReceiver() {
        @Override
        public void onReceive(CountersModel model) {
            if (model != null && tabLayout != null) {
                updateTabs(model);
            }
        }
    };

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null) {
            component = getActivityComponent().plus(new DiscoverModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public DiscoverPresenter createPresenter() {
        return component.presenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, view);

        pagerAdapter = new DiscoverContentPagerAdapter(getContext(), NUMBER_OF_TABS, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter.getProcessedPosition(position) == DiscoverContentPagerAdapter.WHOLIKESYOU_POSITION) {
                    getPresenter().markLikesAsRead();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalBroadcaster.registerCountersReceiver(getContext(), countersReceiver);
        checkPath();
        getPresenter().getCounters();
    }

    private void checkPath() {
        if (urlNavigator.consumeRoute(getActivity(), UrlNavigator.PATH_LIKESYOU)
                || urlNavigator.consumeRoute(getActivity(), UrlNavigator.PATH_LIKESME)) {
            // Selecting the page marks the likes as read.
            viewPager.setCurrentItem(pagerAdapter.getProcessedPosition(DiscoverContentPagerAdapter.WHOLIKESYOU_POSITION), false);
        }
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        // The toolbar belongs to the visible tab only.
        if (isVisibleToUser) {
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
            checkPath();
        } else {
            toolbarHelper.unbind();
        }
        // The page shown inside follows this tab's visibility.
        if (pagerAdapter != null && viewPager != null) {
            Fragment currentFragment = pagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
            if (currentFragment != null) {
                currentFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void updateTabs(CountersModel countersModel) {
        int likesTab = pagerAdapter.getProcessedPosition(DiscoverContentPagerAdapter.WHOLIKESYOU_POSITION);
        if (countersModel.getLikesBadge() > 0) {
            tabLayout.with(likesTab).hasBadge().badgeCount(countersModel.getLikesBadge()).build();
        } else {
            tabLayout.with(likesTab).noBadge().build();
        }
    }

    @Override
    public void fireGetNewCountersEvent(CountersModel countersModel) {
        // Everyone showing counters, the bottom bar and these tabs included, picks this up.
        LocalBroadcaster.broadcastCounters(getContext(), countersModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcaster.unregister(getContext(), countersReceiver);
        unbinder.unbind();
    }
}
