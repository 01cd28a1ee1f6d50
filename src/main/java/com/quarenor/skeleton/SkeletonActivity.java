/*
 * Hosts a screen whose presenter comes from a per-activity subcomponent: initializeAndInject
 * builds and injects that subcomponent, and createPresenter later reads the presenter from it.
 */
package com.quarenor.skeleton;

import android.support.annotation.NonNull;

import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.skeleton.di.SkeletonComponent;
import com.quarenor.skeleton.di.SkeletonModule;

public class SkeletonActivity extends BaseMvpActivity<SkeletonView, SkeletonPresenter>
        implements SkeletonView {

    SkeletonComponent component;

    /**
     * Must run before createPresenter, which would throw NullPointerException while component is
     * still null.
     */
    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        if (component == null) {
            component = getActivityComponent().plus(new SkeletonModule());
        }

        component.inject(this);
    }

    @NonNull
    @Override
    public SkeletonPresenter createPresenter() {
        return component.presenter();
    }
}
