package com.quarenor.util.bottomnavigation2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.util.UIUtil;

import java.util.Locale;

/**
 * BottomNavigationView addressed by position (0 is the first item), with a count badge per
 * position. Inflating another menu keeps the selected position and the badges.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    private static final String BADGE_TAG = "bottom_navigation_badge";

    /**
     * Badge value per position; positions without an entry show no badge.
     */
    private final SparseIntArray badges = new SparseIntArray();

    private OnNavigationItemSelectedListener selectedListener;

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.selectedListener = listener;
        super.setOnNavigationItemSelectedListener(listener);
    }

    /**
     * Replaces the current items with those of the menu resource. The item at the selected position
     * is selected again and the badges are drawn again, without notifying the listener.
     */
    @Override
    public void inflateMenu(int resId) {
        int selectedPosition = getSelectedPosition();
        getMenu().clear();
        super.inflateMenu(resId);
        if (selectedPosition > 0) {
            setSelected(selectedPosition);
        }
        drawBadges();
    }

    /**
     * Selects the item at the position without notifying the listener.
     */
    public void setSelected(int position) {
        Menu menu = getMenu();
        if (position < 0 || position >= menu.size()) {
            return;
        }
        super.setOnNavigationItemSelectedListener(null);
        setSelectedItemId(menu.getItem(position).getItemId());
        super.setOnNavigationItemSelectedListener(selectedListener);
    }

    /**
     * Shows value as a badge on the item at the position; 0 or less hides the badge. Counts above
     * 999 are shortened, e.g. 1500 becomes "1.5K".
     */
    public void setBadgePositionValue(int position, int value) {
        badges.put(position, value);
        drawBadge(position);
    }

    /**
     * @return the item view at the position, or null when there is none
     */
    public View getViewAtPosition(int position) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        return menuView == null ? null : menuView.getChildAt(position);
    }

    private int getSelectedPosition() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isChecked()) {
                return i;
            }
        }
        return 0;
    }

    private void drawBadges() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            drawBadge(i);
        }
    }

    private void drawBadge(int position) {
        View itemView = getViewAtPosition(position);
        if (!(itemView instanceof FrameLayout)) {
            return;
        }
        FrameLayout item = (FrameLayout) itemView;
        TextView badge = (TextView) item.findViewWithTag(BADGE_TAG);
        int value = badges.get(position, 0);
        if (value <= 0) {
            if (badge != null) {
                badge.setVisibility(View.GONE);
            }
            return;
        }
        if (badge == null) {
            badge = createBadge();
            item.addView(badge);
        }
        badge.setText(value > 999 ? String.format(Locale.getDefault(), "%.1fK", value / 1000.0) : String.valueOf(value));
        badge.setVisibility(View.VISIBLE);
    }

    private TextView createBadge() {
        Context context = getContext();
        TextView badge = new TextView(context);
        badge.setTag(BADGE_TAG);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        int padding = Math.round(UIUtil.getDipToPixel(context, 4));
        badge.setPadding(padding, 0, padding, 0);
        badge.setMinWidth(Math.round(UIUtil.getDipToPixel(context, 16)));

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(UIUtil.getDipToPixel(context, 8));
        background.setColor(ContextCompat.getColor(context, R.color.red));
        badge.setBackgroundDrawable(background);

        // Top centre of the item, moved towards the end so it sits beside the icon's top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Math.round(UIUtil.getDipToPixel(context, 16)),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        int offset = Math.round(UIUtil.getDipToPixel(context, 12));
        params.topMargin = Math.round(UIUtil.getDipToPixel(context, 4));
        params.leftMargin = offset;
        badge.setLayoutParams(params);
        return badge;
    }
}
