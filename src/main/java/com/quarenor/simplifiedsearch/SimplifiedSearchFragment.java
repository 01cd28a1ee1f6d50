/*
 * Hosts the search screen: a pager of search pages with a tab strip, a filter button and a
 * spotlight layout, driven by a presenter from a search-scoped component. initializeAndInject()
 * must run before createPresenter(), because the presenter comes from the component it creates.
 * onCreateView() binds the view and sets up the pager. The tabs are linked to the pager each time
 * the screen becomes visible and unlinked when it is hidden, using listener fields shared by both
 * paths. Filter results and reload broadcasts both end in the presenter's loadData().
 */
package com.quarenor.simplifiedsearch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.spotlight.SpotlightLayout;
import com.quarenor.util.pager.SmartViewPager;
import com.quarenor.util.toolbar.BadgeTabLayout;
import com.quarenor.util.toolbar.ToolbarHelper;

import javax.inject.Inject;

public class SimplifiedSearchFragment extends BaseMvpFragment<SimplifiedSearchView, SimplifiedSearchPresenter>
        implements SimplifiedSearchView {

    public static final String ACTION_RELOAD = "reload";

    /**
     * Request code for the filter screen; onActivityResult refreshes the pager filter only for
     * this code.
     */
    private static final int RETURN_FILTER = 1;


    @BindView(R.id.pager)
    SmartViewPager viewPager;

    @BindView(R.id.filterButton)
    FloatingActionButton filterButton;

    @BindView(R.id.simplified_search_spotlight)
    SpotlightLayout spotlight;

    @BindView(R.id.simplified_searchtabs)
    BadgeTabLayout tabLayout;

    @Inject
    ToolbarHelper toolbarHelper;

    /**
     * Created on first injection and then reused, so later injections and createPresenter() share
     * one component.
     */
    private SearchComponent component;

    /**
     * Set by setupWithViewPager() and removed when the screen is hidden, so repeated visibility
     * changes do not stack listeners.
     */
    private TabLayout.OnTabSelectedListener listener;
    private ViewPager.OnPageChangeListener pageListener;

    private SimplifiedSearchPagerAdapter pagerAdapter;

    private Unbinder unbinder;


    /**
     * Registered in onCreateView() and unregistered in onDestroyView(), so broadcasts reload data
     * only while the view exists.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SimplifiedSearchFragment.this.getPresenter().loadData();
        }
    };

    @Inject
    UrlNavigator urlNavigator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simplesearch, container, false);
        // Fields are bound here, so nothing may touch the pager, tabs or spotlight before this
        // call.
        unbinder = ButterKnife.bind(this, view);

        pagerAdapter = new SimplifiedSearchPagerAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSwipeDisabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Once the third tab is selected, hide its circle
                if (position == 2) {
                    hideCircle(2);
                }

                // Tells the newly shown page it is visible. This listener is separate from
                // pageListener and is not removed by onVisibleToUserChanged.
                pagerAdapter.getRegisteredFragment(position).onHiddenChanged(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        LocalBroadcaster.registerFilterReceiver(getContext(), receiver);
        spotlight.setParent(this);


        // Linking is deferred to a later message. The null check skips it if the view was unbound
        // first, since unbind() sets tabLayout to null.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(viewPager);
                }
            }
        });

        return view;
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            toolbarHelper.bind(getActivity());
            toolbarHelper.setMode(3);
            setupWithViewPager(viewPager);
        } else {
            // pass the visibility change on to the current child fragment
            if (pagerAdapter != null && viewPager != null) {
                Fragment currentFragment = pagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());

                if (currentFragment != null) {
                    currentFragment.setUserVisibleHint(isVisibleToUser);
                }
            }
            toolbarHelper.unbind();
            // Tabs and both listeners are removed so the next setupWithViewPager() call rebuilds
            // them from scratch without duplicates.
            tabLayout.removeAllTabs();
            tabLayout.removeOnTabSelectedListener(listener);
            viewPager.removeOnPageChangeListener(pageListener);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkPath();
    }

    /**
     * Runs once the view exists. The spotlight add happens only when the navigator consumes the
     * spotlight announcement route for this activity, and a null navigator skips the check.
     */
    private void checkPath() {
        if (urlNavigator != null && urlNavigator.consumeRoute(getActivity(), "twoo://matches/spotlightannouncement")) {
            spotlight.addToSpotlight();
        }
    }


    /**
     * Puts a circle badge on the tab at position; hideCircle removes it, as happens when tab 2 is
     * opened.
     */
    public void setCircle(int position) {
        tabLayout.with(position).hasCircle().build();
    }

    private void hideCircle(int position) {
        tabLayout.with(position).noCircle().build();
    }


    /**
     * Each call creates fresh listeners and stores them in fields, so onVisibleToUserChanged can
     * later remove exactly these. If the tab layout is already laid out, tabs are filled from the
     * pager's adapter and wired at once. Otherwise a one-shot layout listener does the same wiring
     * on the next layout pass. Tab 2 gets a circle when the presenter reports a new icon.
     */
    public void setupWithViewPager(final SmartViewPager viewPager) {
        listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        };

        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setScrollPosition(position, 0f, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        if (ViewCompat.isLaidOut(tabLayout)) {
            tabLayout.setTabsFromPagerAdapter(viewPager.getAdapter());
            tabLayout.addOnTabSelectedListener(listener);
            tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
            viewPager.addOnPageChangeListener(pageListener);

            if (getPresenter().showNewIcon()) {
                setCircle(2);
            }

        } else {
            tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    tabLayout.setTabsFromPagerAdapter(viewPager.getAdapter());
                    // Removed first so later layout passes do not add tabs and listeners again.
                    tabLayout.removeOnLayoutChangeListener(this);
                    tabLayout.addOnTabSelectedListener(listener);
                    tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
                    viewPager.addOnPageChangeListener(pageListener);
                    if (getPresenter().showNewIcon()) {
                        setCircle(2);
                    }
                }
            });
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcaster.unregister(getContext(), receiver);
        // unbind() throws IllegalStateException if the bindings were already cleared, so this must
        // run once per onCreateView().
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The current page sees the result first. Then the filter is refreshed for RETURN_FILTER,
        // data reloads for every request code, and the spotlight gets the result last. Needs a
        // created view, since pagerAdapter and viewPager are used directly.
        Fragment currentFragment = pagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());


        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case RETURN_FILTER:
                pagerAdapter.updateFilter();
                break;
        }
        getPresenter().loadData();
        spotlight.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.filterButton)
    protected void onFilterOpen() {
        Flow.launchSimplifiedSearchFilterActivityForResult(this, RETURN_FILTER);
    }

    @Override
    public void initializeAndInject() {
        // Activity-level injection fills the fields first; then the search component is created if
        // needed and injects again.
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new SearchModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public SimplifiedSearchPresenter createPresenter() {
        return component.simplifiedSearchPresenter();
    }

    @Override
    public void displayAdvancedFiltersActive(boolean active) {
        // Switches the filter button icon between the advanced-filter and plain sprites.
        if (active) filterButton.setImageResource(R.drawable.sprite_fab_filter_advanced_24);
        else filterButton.setImageResource(R.drawable.sprite_fab_filter_24);
    }
}
