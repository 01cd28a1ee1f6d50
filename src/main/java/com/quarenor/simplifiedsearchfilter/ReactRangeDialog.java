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

/**
 * Range dialog opened from React. "min" and "max" bound the slider, "minValue" and "maxValue" are
 * the current picks. The positive action carries the picked (min, max) as a Pair of Integers.
 */
public class ReactRangeDialog extends NormalDialog {
    public static final String ARGUMENT_TITLE = "title";
    public static final String ARGUMENT_OK = "ok";
    public static final String ARGUMENT_CANCEL = "cancel";
    public static final String ARGUMENT_MIN = "min";
    public static final String ARGUMENT_MAX = "max";
    public static final String ARGUMENT_MINVALUE = "minValue";
    public static final String ARGUMENT_MAXVALUE = "maxValue";

    private AgeSliderComponent rangeComponent;

    private int minValue;
    private int maxValue;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        rangeComponent = new AgeSliderComponent(getActivity());
        builder.setView(rangeComponent);

        Bundle arguments = getArguments();
        minValue = arguments.getInt(ARGUMENT_MINVALUE);
        maxValue = arguments.getInt(ARGUMENT_MAXVALUE);

        CrystalRangeSeekbar rangeSeekbar = rangeComponent.getRangeSeekBar();
        rangeSeekbar.setMinValue(arguments.getInt(ARGUMENT_MIN));
        rangeSeekbar.setMaxValue(arguments.getInt(ARGUMENT_MAX));
        rangeComponent.setAgeMin(minValue);
        rangeComponent.setAgeMax(maxValue);
        rangeSeekbar.apply();
        updateText();

        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number min, Number max) {
                minValue = min.intValue();
                maxValue = max.intValue();
                updateText();
            }
        });

        // Buttons without a text from React get the app's own apply and cancel texts.
        String ok = arguments.getString(ARGUMENT_OK);
        String cancel = arguments.getString(ARGUMENT_CANCEL);

        builder.setPositiveButton(ok != null ? ok : Sentence.get(this, R.string.all_apply), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ReactRangeDialog.this.onPositiveAction(new Pair<>(minValue, maxValue));
            }
        });

        builder.setNegativeButton(cancel != null ? cancel : Sentence.get(this, R.string.all_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ReactRangeDialog.this.onNegativeAction(null);
            }
        });

        builder.setTitle(arguments.getString(ARGUMENT_TITLE));

        return builder.create();
    }

    private void updateText() {
        rangeComponent.setAgeMinText(minValue);
        rangeComponent.setAgeMaxText(maxValue);
    }
}
