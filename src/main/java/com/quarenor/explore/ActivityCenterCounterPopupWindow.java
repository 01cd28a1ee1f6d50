package com.quarenor.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.quarenor.R;
import com.quarenor.base.popup.PopupWindow;

/**
 * Tooltip over the activity center button with the number of new likes and of profile visits,
 * each beside its icon. The bubble's arrow points down at the button it is shown above.
 */
public class ActivityCenterCounterPopupWindow extends PopupWindow {

    public ActivityCenterCounterPopupWindow(LayoutInflater inflater, int likes, int visits) {
        Context context = inflater.getContext();
        int space = context.getResources().getDimensionPixelSize(R.dimen.space1x);

        LinearLayout counters = new LinearLayout(context);
        counters.setOrientation(LinearLayout.HORIZONTAL);
        counters.addView(counterLabel(context, R.drawable.ic_heart_24, likes, space));
        counters.addView(counterLabel(context, R.drawable.ic_profile_eye_24, visits, space));

        BubbleLayout bubble = new BubbleLayout(context);
        bubble.setArrowDirection(ArrowDirection.BOTTOM);
        bubble.setPadding(space, space, space, space);
        bubble.addView(counters);

        setContentView(bubble);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView counterLabel(Context context, int icon, int count, int space) {
        TextView label = new TextView(context);
        label.setText(String.valueOf(count));
        label.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        label.setCompoundDrawablePadding(space / 2);
        label.setPadding(space / 2, 0, space / 2, 0);
        return label;
    }
}
