/*
 * Callbacks that the presenter uses to push counters, alerts, the tooltip and boost state to the
 * main tabs screen.
 */
package com.quarenor.main.tabs;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.CountersModel;
import com.quarenor.proto.SettingsAlertModel;

public interface MainTabsView extends ContextContainingView, MvpView {

    void updateBottomBar(CountersModel countersModel);

    void showAlert(SettingsAlertModel alert);

    /**
     * The presenter fills these, in order, from the likes total, the visitor badge and the
     * notification center badge.
     */
    void showActivityCenterCounterTooltip(short likesMe, short visitors, short activityCenter);

    void updateIsBoosting(boolean isBoosting);

}
