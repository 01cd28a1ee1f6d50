package com.quarenor.simplifiedsearchfilter.advanced;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionInterface;

/**
 * Row of the advanced filter list: an icon, the option's title and its selected values. Uses the
 * same row layout as SearchFilterOptionComponent.
 */
public class SearchFilterAdvancedOptionComponent extends LinearLayout implements SearchFilterOptionInterface {

    @BindView(R.id.key)
    TextView titleText;
    @BindView(R.id.value)
    TextView valueText;
    @BindView(R.id.icon_left)
    ImageView icon;

    public SearchFilterAdvancedOptionComponent(final Context context) {
        super(context);
        inflate(context, R.layout.component_searchfilteroption, this);
        ButterKnife.bind(this);
    }

    public SearchFilterAdvancedOptionComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.component_searchfilteroption, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setValue(String value) {
        valueText.setText(value);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 0 means the option has no icon, and hides the icon view.
     */
    public void setIcon(int resourceId) {
        if (resourceId == 0) {
            icon.setVisibility(GONE);
        } else {
            icon.setImageResource(resourceId);
            icon.setVisibility(VISIBLE);
        }
    }
}
