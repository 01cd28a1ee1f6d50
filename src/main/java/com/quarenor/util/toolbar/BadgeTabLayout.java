/*
 * A TabLayout whose tabs can carry a count badge or a dot, and which keeps tab selection and a
 * pager's current page in step. Badge settings live in one Builder per tab position, kept in a
 * sparse array so later calls to with reuse them; build then writes them into the tab's custom
 * view. Pager setup creates a tab-selected listener that moves the pager and a page listener that
 * moves the tab indicator. Both are installed right away when the view is laid out, or once on its
 * first layout otherwise.
 */
package com.quarenor.util.toolbar;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.util.UIUtil;
import com.quarenor.util.pager.SmartViewPager;

public class BadgeTabLayout extends TabLayout {

    /**
     * Builders by tab position. with creates them lazily and they are never removed, so a position
     * keeps its flags and count across calls.
     */
    private final SparseArray<Builder> mTabBuilders = new SparseArray<>();

    /**
     * Holds the tab listener made by the latest setupWithViewPager call.
     */
    private TabLayout.OnTabSelectedListener listener;

    private ViewPager.OnPageChangeListener pageListener;

    public BadgeTabLayout(final Context context) {
        super(context);
        init();
    }

    public BadgeTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeTabLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        UIUtil.fixLayoutDirection(this);
    }

    /**
     * Returns the same Builder for a position every time. Flags set earlier stay until cleared
     * with noBadge or noCircle, and build must be called again to show any change.
     */
    public Builder with(final int position) {
        Builder builder = mTabBuilders.get(position);
        if (builder == null) {
            builder = new Builder(this, position);
            mTabBuilders.put(position, builder);
        }
        return builder;
    }


    /**
     * Same wiring as the ViewPager overload below, for a SmartViewPager argument.
     */
    public void setupWithViewPager(final @NonNull SmartViewPager viewPager) {
        listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        };

        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Moves the indicator to the new page without selecting the tab through the
                // listener, so it does not call back into the pager.
                setScrollPosition(position, 0f, true);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        };

        // setTabsFromPagerAdapter rebuilds the tabs from the adapter's page titles and discards
        // earlier custom views, so Builder.build must run after this. When the view is not yet
        // laid out, the work waits for the first layout, and the listener removes itself so it
        // runs only once.
        if (ViewCompat.isLaidOut(this)) {
            setTabsFromPagerAdapter(viewPager.getAdapter());
            addOnTabSelectedListener(listener);
            setScrollPosition(viewPager.getCurrentItem(), 0f, true);
            viewPager.addOnPageChangeListener(pageListener);
        } else {
            // We only need to do the below if we aren't laid out
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, final int left, final int top, final int right, final
                int bottom,
                                           final int oldLeft, final int oldTop, final int oldRight, final int
                                                   oldBottom) {
                    setTabsFromPagerAdapter(viewPager.getAdapter());
                    removeOnLayoutChangeListener(this);
                    addOnTabSelectedListener(listener);
                    setScrollPosition(viewPager.getCurrentItem(), 0f, true);
                    viewPager.addOnPageChangeListener(pageListener);
                }
            });
        }


    }

    /**
     * Does not call super, so the library's own pager wiring is replaced. Tabs are built once from
     * the adapter and kept in step only by the two listeners below.
     */
    @Override
    public void setupWithViewPager(final ViewPager viewPager) {
        listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        };

        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                setScrollPosition(position, 0f, true);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        };

        if (ViewCompat.isLaidOut(this)) {
            setTabsFromPagerAdapter(viewPager.getAdapter());
            addOnTabSelectedListener(listener);
            setScrollPosition(viewPager.getCurrentItem(), 0f, true);
            viewPager.addOnPageChangeListener(pageListener);
        } else {
            // We only need to do the below if we aren't laid out
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, final int left, final int top, final int right, final
                int bottom,
                                           final int oldLeft, final int oldTop, final int oldRight, final int
                                                   oldBottom) {
                    setTabsFromPagerAdapter(viewPager.getAdapter());
                    removeOnLayoutChangeListener(this);
                    addOnTabSelectedListener(listener);
                    setScrollPosition(viewPager.getCurrentItem(), 0f, true);
                    viewPager.addOnPageChangeListener(pageListener);
                }
            });
        }


    }

    /**
     * Badge settings for one tab position. The has, no and badgeCount methods only set fields;
     * build applies them.
     */
    public static final class Builder {

        /**
         * The layout and position that build uses to look up the tab. The tab may not exist yet
         * when the builder is made.
         */
        final TabLayout parent;
        final int tabPosition;


        @Nullable
        TextView mTextView;
        @Nullable
        View mView;
        @Nullable
        ImageView mBadgeCircleView;
        @Nullable
        TextView mBadgeTextView;

        /**
         * Until badgeCount is called, the count is Integer.MIN_VALUE. That fails the
         * greater-than-zero test in build, so no number badge shows.
         */
        int mBadgeCount = Integer.MIN_VALUE;
        boolean mHasBadge = false;
        boolean mHasCircle = false;

        private Builder(final TabLayout parent, final int tabPosition) {
            this.parent = parent;
            this.tabPosition = tabPosition;
        }

        public Builder hasBadge() {
            mHasBadge = true;
            return this;
        }

        public Builder hasCircle() {
            mHasCircle = true;
            return this;
        }

        public Builder noBadge() {
            mHasBadge = false;
            return this;
        }

        public Builder noCircle() {
            mHasCircle = false;
            return this;
        }

        public Builder badgeCount(final int count) {
            mBadgeCount = count;
            return this;
        }


        @MainThread
        public void build() {

            // Does nothing if no tab exists at this position yet, for example before the pager
            // setup has created the tabs.
            final TabLayout.Tab tab = parent.getTabAt(tabPosition);
            if (tab != null) {

                // Reuses the custom view from an earlier build, so repeated builds update the same
                // view instead of inflating a new one.
                if (tab.getCustomView() != null) {
                    mView = tab.getCustomView();
                } else {
                    mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_with_badge, parent, false);
                }

                if (mView != null) {
                    mTextView = (TextView) mView.findViewById(R.id.tab_text);
                    mBadgeTextView = (TextView) mView.findViewById(R.id.tab_badge);
                    mBadgeCircleView = (ImageView) mView.findViewById(R.id.tab_circle);
                }

                if (mView != null) {
                    if (mBadgeTextView != null) {

                        // A circle wins over the number whether or not hasBadge is set. The layout
                        // must hold tab_circle wherever it holds tab_badge, because the circle
                        // view is used without a null check.
                        if (mHasCircle) {
                            mBadgeTextView.setVisibility(View.GONE);
                            mBadgeCircleView.setVisibility(View.VISIBLE);
                        } else {
                            mBadgeCircleView.setVisibility(View.GONE);

                            // Counts over 999 show in thousands with one decimal: 1234 gives 1.2K,
                            // while 999 stays 999. The format uses the default locale, so the
                            // decimal separator may be a comma.
                            if (mBadgeCount > 999) {
                                mBadgeTextView.setText(String.format("%.1fK", mBadgeCount / 1000.0));
                            } else {
                                mBadgeTextView.setText(Integer.toString(mBadgeCount));
                            }

                            // The number shows only when hasBadge is set and the count is
                            // positive. A zero, negative or unset count hides it.
                            if (mHasBadge && mBadgeCount > 0) {
                                mBadgeTextView.setVisibility(View.VISIBLE);
                            } else {
                                mBadgeTextView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The custom view takes over the display of the tab label, so the tab's text
                    // is copied into tab_text, which the layout must provide.
                    mTextView.setSingleLine(true);
                    mTextView.setText(tab.getText());
                    tab.setCustomView(mView);
                }
            }
        }
    }

}
