package com.quarenor.simplifiedsearchfilter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.Pair;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.quarenor.R;
import com.quarenor.base.dialog.NormalDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.simplifiedsearchfilter.components.AgeSliderComponent;
import com.quarenor.util.UIUtil;

/**
 * Dialog to pick the age range of the search filter, between 18 and 90. The positive action
 * carries the chosen (min, max) as a Pair of Integers.
 */
public class SearchFilterAgeDialog extends NormalDialog {
    public static final String ARGUMENT_MINAGE = "minAge";
    public static final String ARGUMENT_MAXAGE = "maxAge";

    public static final int START_VALUE = 18;
    public static final int END_VALUE = 90;

    private AgeSliderComponent ageComponent;

    private int minAge;
    private int maxAge;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        ageComponent = new AgeSliderComponent(getActivity());
        builder.setView(ageComponent);

        minAge = getArguments().getInt(ARGUMENT_MINAGE, START_VALUE);
        maxAge = getArguments().getInt(ARGUMENT_MAXAGE, END_VALUE);

        CrystalRangeSeekbar rangeSeekbar = ageComponent.getRangeSeekBar();
        rangeSeekbar.setMinValue(START_VALUE);
        rangeSeekbar.setMaxValue(END_VALUE);
        ageComponent.setAgeMin(minAge);
        ageComponent.setAgeMax(maxAge);
        rangeSeekbar.apply();
        updateText();

        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                minAge = minValue.intValue();
                maxAge = maxValue.intValue();
                updateText();
            }
        });

        builder.setPositiveButton(Sentence.get(this, R.string.all_apply), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SearchFilterAgeDialog.this.onPositiveAction(new Pair<>(minAge, maxAge));
            }
        });

        builder.setNegativeButton(Sentence.get(this, R.string.all_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SearchFilterAgeDialog.this.onNegativeAction(null);
            }
        });

        builder.setTitle(Sentence.get(this, R.string.search_filter_age));

        return builder.create();
    }

    /**
     * With RTL adaptation active the labels swap, as on the filter screen.
     */
    private void updateText() {
        if (UIUtil.getShouldAdaptForRtl() && UIUtil.isRTL(getContext())) {
            ageComponent.setAgeMinText(maxAge);
            ageComponent.setAgeMaxText(minAge);
        } else {
            ageComponent.setAgeMinText(minAge);
            ageComponent.setAgeMaxText(maxAge);
        }
    }
}
