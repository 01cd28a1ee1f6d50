/*
 * A custom layout that inflates the filter option row into itself and exposes its title and value
 * texts and two optional icons. Both constructors inflate and bind before touching any view. The
 * attribute constructor also reads a drawable from the SearchFilterOption styleable and shows it
 * as the left icon.
 */
package com.quarenor.simplifiedsearchfilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;

public class SearchFilterOptionComponent extends LinearLayout implements SearchFilterOptionInterface {


    @BindView(R.id.key)
    TextView titleText;
    @BindView(R.id.value)
    TextView valueText;
    @BindView(R.id.icon_left)
    ImageView iconLeft;
    @BindView(R.id.icon_right)
    ImageView iconRight;
    @BindView(R.id.searchfilteroption_component)
    LinearLayout component;

    public SearchFilterOptionComponent(final Context context) {
        super(context);
        // Inflation must come before binding, because binding looks up the views by id inside this
        // layout.
        inflate(context, R.layout.component_searchfilteroption, this);
        ButterKnife.bind(this);
    }

    public SearchFilterOptionComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.component_searchfilteroption, this);
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchFilterOption);
        // Index 0 is the first attribute of the SearchFilterOption styleable. The array is
        // recycled straight after; with no drawable given, the left icon keeps its layout
        // visibility.
        Drawable image = typedArray.getDrawable(0);
        typedArray.recycle();
        if (image != null) {
            iconLeft.setImageDrawable(image);
            iconLeft.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setValue(String value) {
        valueText.setText(value);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public ImageView getIconRight() {
        return iconRight;
    }

    /**
     * Every call shows the icon, and nothing here hides it again, so callers use getIconRight to
     * change its visibility.
     */
    public void setIconRight(int resourceId) {
        iconRight.setImageResource(resourceId);
        iconRight.setVisibility(VISIBLE);
    }




}
