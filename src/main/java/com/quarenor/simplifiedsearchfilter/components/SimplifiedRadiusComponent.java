/*
 * Binds a single-thumb radius slider to the filter's radius and reports a new radius when the
 * thumb is released. Each update shows the model's radius as text, and the first update also runs
 * setup, which sets the slider value and attaches listeners. Dragging changes only the text, taken
 * from the raw slider position. Releasing converts the position through getRadius and hands the
 * updated model to the change listener.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.quarenor.proto.SearchFilterModel;

public class SimplifiedRadiusComponent implements View.OnClickListener {

    private final RadiusSliderComponent component;
    private ChangeListener changeListener;

    private SearchFilterModel searchFilter;
    private boolean hasSetup = false;
    private String lengthUnit;

    public SimplifiedRadiusComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, RadiusSliderComponent component, String lengthUnit) {
        this.changeListener = changeListener;
        this.component = component;
        this.lengthUnit = lengthUnit;

        this.component.setLengthUnit(this.lengthUnit);
        this.component.setOnClickListener(this);
    }

    public void update(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
        // setup reads the stored model, so it must come after the assignment above.
        if (!hasSetup) {
            setup();
        }

        component.updateRadiusText(searchFilter.getRadius());
    }

    @Override
    public void onClick(View v) {

    }

    public void setup() {
        hasSetup = true;
        component.setValue(searchFilter.getRadius());
        component.getSeekbar().setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
            @Override
            public void valueChanged(Number value) {
                component.updateText(value.intValue());
            }
        });
        component.getSeekbar().setOnSeekbarFinalValueListener(new OnSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number value) {
                searchFilter.setRadius(getRadius(value.intValue()));
                changeListener.onChangeFilter(searchFilter);
            }
        });
    }

    /**
     * Maps slider stops to radii: 60 gives 100 and 120 gives 9997; any position not listed, such
     * as 100 or 30, falls to the default 9999.
     */
    public int getRadius(int sliderPosition){
        switch (sliderPosition) {
            case 0:
                return 0;
            case 20:
                return 25;
            case 40:
                return 50;
            case 60:
                return 100;
            case 80:
                return 200;
            case 120:
                return 9997;
            default:
                return 9999;
        }
    }
}
