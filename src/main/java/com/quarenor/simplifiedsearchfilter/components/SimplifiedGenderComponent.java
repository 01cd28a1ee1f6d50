/*
 * Keeps three gender buttons in step with the filter's gender orientation. update selects the
 * button matching the model and gives each button a listener. Each listener writes that button's
 * fixed code into the model, notifies the change listener, then marks that button selected.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.proto.SearchFilterModel;

/**
 * Each of the three buttons stores a fixed orientation code: GENDER_MEN, GENDER_WOMEN or
 * GENDER_BOTH of GenderComponent.
 */
public class SimplifiedGenderComponent {

    private final Context context;
    private final GenderComponent component;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    private SearchFilterModel searchFilter;

    public SimplifiedGenderComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, GenderComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
    }

    public void update(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;

        // Listeners are attached again on every update and capture this call's searchFilter
        // parameter, not the field, so taps write to the model passed in that call.
        component.setSelectedGender(searchFilter.getGenderOrientation());
        component.getGenderMen().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFilter.setGenderOrientation(GenderComponent.GENDER_MEN);
                changeListener.onChangeFilter(searchFilter);
                // Selection is updated only after the listener has been told. Tapping the already
                // selected button still notifies the listener, with an unchanged value.
                component.setSelectedGender(GenderComponent.GENDER_MEN);
            }
        });

        component.getGenderWomen().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFilter.setGenderOrientation(GenderComponent.GENDER_WOMEN);
                changeListener.onChangeFilter(searchFilter);
                component.setSelectedGender(GenderComponent.GENDER_WOMEN);
            }
        });

        component.getGenderBoth().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFilter.setGenderOrientation(GenderComponent.GENDER_BOTH);
                changeListener.onChangeFilter(searchFilter);
                component.setSelectedGender(GenderComponent.GENDER_BOTH);
            }
        });
    }
}
