package com.quarenor.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenor.R;

/**
 * A dropdown field for dark backgrounds: a small hint above the chosen value, with a drop-down
 * arrow at its end. It only shows; the screen that owns it opens the choice on a click.
 */
public class DropdownComponentDark extends LinearLayout {

    private final TextView hintView;
    private final TextView textView;
    private final ImageView iconView;

    public DropdownComponentDark(Context context) {
        this(context, null);
    }

    public DropdownComponentDark(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownComponentDark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setClickable(true);
        int white = ContextCompat.getColor(context, R.color.white);

        hintView = new TextView(context);
        TextViewCompat.setTextAppearance(hintView, R.style.Text_Caption);
        hintView.setTextColor(ContextCompat.getColor(context, R.color.white_87fade));
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout valueRow = new LinearLayout(context);
        valueRow.setOrientation(HORIZONTAL);
        valueRow.setGravity(Gravity.CENTER_VERTICAL);

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(white);
        textView.setSingleLine(true);
        valueRow.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.arrow_down_float);
        iconView.setColorFilter(white);
        valueRow.addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(valueRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
    }

    /**
     * Shows or hides the drop-down arrow.
     */
    public void enableIcon(boolean enabled) {
        iconView.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * A disabled dropdown takes no clicks and is shown dimmed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
