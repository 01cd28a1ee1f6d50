/*
 * Compound age-range widget that inflates its layout into itself and binds two labels, the
 * container and the range seekbar. It offers setters for the seekbar start values and for the
 * label text. Callers reach the range itself through getRangeSeekBar.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.quarenor.R;

public class AgeSliderComponent extends LinearLayout {
    @BindView(R.id.ageMax)
    TextView ageMax;

    @BindView(R.id.ageMin)
    TextView ageMin;

    @BindView(R.id.component_age)
    LinearLayout component;

    @BindView(R.id.ageRange)
    CrystalRangeSeekbar rangeSeekbar;

    public AgeSliderComponent(Context context) {
        super(context);
        // Inflation must come before binding, because the bound ids exist only once the layout's
        // children are attached to this view.
        inflate(context, R.layout.component_searchfilter_age, this);
        ButterKnife.bind(this);
    }

    public AgeSliderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.component_searchfilter_age, this);
        ButterKnife.bind(this);
    }

    public void setAgeMin(int ageMin) {
        rangeSeekbar.setMinStartValue(ageMin);
    }

    public void setAgeMax(int ageMax) {
        rangeSeekbar.setMaxStartValue(ageMax);
    }

    /**
     * Changes only the label, while setAgeMin moves the seekbar thumb, so callers must keep the
     * two in step themselves.
     */
    public void setAgeMinText(int ageMin) {
        this.ageMin.setText(String.valueOf(ageMin));
    }

    public void setAgeMaxText(int ageMax) {
        this.ageMax.setText(String.valueOf(ageMax));
    }

    public CrystalRangeSeekbar getRangeSeekBar() {
        return rangeSeekbar;
    }
}
