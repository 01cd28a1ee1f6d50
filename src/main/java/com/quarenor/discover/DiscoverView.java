/*
 * Contract the Discover presenter calls back into: one method refreshes the tabs from counters,
 * and the other reports new counters after likes are marked read.
 */
package com.quarenor.discover;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.CountersModel;

public interface DiscoverView extends ContextContainingView, MvpView {

    void updateTabs(CountersModel countersModel);

    void fireGetNewCountersEvent(CountersModel countersModel);

    @Override
    Context getContext();

}
