package com.quarenor.base.popup;

import android.view.LayoutInflater;

import com.quarenor.explore.ActivityCenterCounterPopupWindow;

public class PopupWindowFactory {
    /**
     * Creates an ActivityCenterCounterPopupWindow with labels for likes and visits
     *
     * @param likes             amount of likes
     * @param visits            amount of profile visits
     * @param onDismissListener onDismissListener for the popup window
     */
    public static ActivityCenterCounterPopupWindow getActivityCenterCounterPopupWindow(LayoutInflater inflater, int likes, int visits, android.widget.PopupWindow.OnDismissListener onDismissListener) {
        // The popup closes on an outside touch or after 5000 ms, whichever comes first. The
        // listener runs for either kind of dismissal.
        ActivityCenterCounterPopupWindow popupWindow = new ActivityCenterCounterPopupWindow(inflater, likes, visits);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAutohide(5000);
        popupWindow.setOnDismissListener(onDismissListener);
        return popupWindow;
    }

}
