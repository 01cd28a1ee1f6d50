package com.quarenor.theirprofile.about;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenor.R;

/**
 * One bar of the match questions chart: a bar of the given height in dp above its label. Bars
 * further right are drawn stronger, the last one at full colour.
 */
public class QAStatViewItem extends LinearLayout {

    private static final int BAR_WIDTH_DP = 24;

    private final View bar;
    private final TextView label;
    private final float density;

    public QAStatViewItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        density = context.getResources().getDisplayMetrics().density;

        bar = new View(context);
        bar.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
        addView(bar, new LayoutParams((int) (BAR_WIDTH_DP * density), 0));

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param statHeight height of the bar in dp
     * @param position   index of this bar, from 0
     * @param count      number of bars in the chart
     */
    public void bind(String title, int statHeight, int position, int count) {
        label.setText(title);

        LayoutParams params = (LayoutParams) bar.getLayoutParams();
        params.height = (int) (statHeight * density);
        bar.setLayoutParams(params);
        bar.setAlpha((position + 1f) / count);

        int margin = getResources().getDimensionPixelSize(R.dimen.space0_5x);
        setPadding(position == 0 ? 0 : margin, 0, position == count - 1 ? 0 : margin, 0);
    }
}
