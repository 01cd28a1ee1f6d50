/*
 * Binds a two-thumb age range slider to the filter's minimum and maximum age. The first update
 * call runs setup once: it applies the slider's start range, loads the model's ages and attaches
 * listeners. While a thumb moves, only the age labels change. When a thumb is released, the
 * model's ages are set and the model goes to the change listener. Later update calls only swap the
 * stored model, which the final-value listener then writes to.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.util.UIUtil;

public class SimplifiedAgeComponent implements View.OnClickListener {

    private final Context context;
    private final AgeSliderComponent component;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    private SearchFilterModel searchFilter;

    private CrystalRangeSeekbar rangeSeekBar;
    private boolean hasSetup = false;

    public SimplifiedAgeComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, AgeSliderComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        this.component.setOnClickListener(this);
    }

    public void update(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;

        // Only the first call touches the slider; ages in later models are not pushed into it.
        if (!hasSetup) {
            setup();
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void setup() {
        // Set first so that setup runs only once; calling setup before any update fails, because
        // it reads the still-null model.
        hasSetup = true;
        rangeSeekBar = component.getRangeSeekBar();
        rangeSeekBar.setMinStartValue(18);
        rangeSeekBar.setMaxStartValue(90);
        rangeSeekBar.apply();
        // The model's ages are applied after the 18–90 start range, and apply runs again inside so
        // the slider shows them.
        updateComponentValues(searchFilter.getMinAge(), searchFilter.getMaxAge());
        updateComponentText(searchFilter.getMinAge(), searchFilter.getMaxAge());
        rangeSeekBar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                updateComponentText(minValue.intValue(), maxValue.intValue());
            }
        });
        rangeSeekBar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                searchFilter.setMinAge(minValue.intValue());
                searchFilter.setMaxAge(maxValue.intValue());
                changeListener.onChangeFilter(searchFilter);
            }
        });

    }

    private void updateComponentValues(int minValue, int maxValue) {
        component.setAgeMin(minValue);
        component.setAgeMax(maxValue);
        rangeSeekBar.apply();
    }

    private void updateComponentText(int minValue, int maxValue) {
        // Labels swap only when RTL adaptation is on and the context is right-to-left: with ages
        // 25 and 40, the min label shows 40 and the max label shows 25.
        boolean mirrorAge = UIUtil.getShouldAdaptForRtl() && UIUtil.isRTL(context);
        if (mirrorAge) {
            component.setAgeMinText(maxValue);
            component.setAgeMaxText(minValue);
        } else {
            component.setAgeMinText(minValue);
            component.setAgeMaxText(maxValue);
        }
    }
}
