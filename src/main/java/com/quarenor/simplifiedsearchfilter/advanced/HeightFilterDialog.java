/*
 * Lets the user pick a height range on a two-thumb seekbar and switch the displayed unit between
 * centimetres and inches. The chosen range is always stored in DEFAULT_METRIC units and clamped to
 * START_VALUE..END_VALUE. setActiveMetric converts those stored values into the active unit to
 * place the seekbar and relabel the switch button, while onUpdate converts seekbar or argument
 * values back into the default unit and refreshes the two labels. Metrics must be registered
 * through addMetric before either is used, and the apply button reports the stored default-unit
 * range.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.quarenor.R;
import com.quarenor.base.dialog.NormalDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.simplifiedsearchfilter.components.HeightFilterSelection;
import com.quarenor.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A special dialog to set the height range of the search filter.
 */
public class HeightFilterDialog extends NormalDialog {
    public static final String ARGUMENT_MINHEIGHT = "minHeight";
    public static final String ARGUMENT_MAXHEIGHT = "maxHeight";
    public static final String ARGUMENT_METRIC = "metric";

    private static final String METRIC_INCH = "inch";
    private static final String METRIC_CENTIMETER = "cm";

    public static String DEFAULT_METRIC = METRIC_CENTIMETER;
    public static int START_VALUE = 100;
    public static int END_VALUE = 230;

    /**
     * Lookups keyed by metric name: metricOrder fixes the cycle used by the metric button,
     * multiplierMap gives each unit's factor per default unit, and translationIdMap gives the
     * button label for switching to it.
     */
    List<String> metricOrder = new ArrayList<>();
    Map<String, Double> multiplierMap = new HashMap<>();
    Map<String, Integer> translationIdMap = new HashMap<>();

    @BindView(R.id.ageRange)
    CrystalRangeSeekbar rangeSeekbar;

    @BindView(R.id.heightMin)
    TextView heightMin;

    @BindView(R.id.heightMax)
    TextView heightMax;

    @BindView(R.id.searchfilter_height_metric)
    Button changeMetric;

    /**
     * Current selection in DEFAULT_METRIC units, written only by onUpdate and always within
     * START_VALUE..END_VALUE.
     */
    private int minValueRelativeToDefault;
    private int maxValueRelativeToDefault;

    private String activeMetric;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // get the dialogs view
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_searchfilter_height, null);
        builder.setView(view);
        ButterKnife.bind(this, view);

        if(UIUtil.getShouldAdaptForRtl() && UIUtil.isRTL(getContext())){
        }

        // Metrics have to be registered before onUpdate and setActiveMetric, which read their
        // multipliers; the registration order also sets the cycle, centimetres then inches.
        addMetric(METRIC_CENTIMETER, 1d, R.string.search_filter_advanced_height_cm);
        addMetric(METRIC_INCH, 0.393701d, R.string.search_filter_advanced_height_inches);

        activeMetric = getArguments().getString(ARGUMENT_METRIC, DEFAULT_METRIC);
        // Arguments are read as values in the active metric, and a missing bound falls back to the
        // int extreme and is clamped, e.g. with cm active a missing minimum becomes 100 and a
        // missing maximum becomes 230.
        onUpdate((double) getArguments().getInt(ARGUMENT_MINHEIGHT, Integer.MIN_VALUE),
                (double) getArguments().getInt(ARGUMENT_MAXHEIGHT, Integer.MAX_VALUE) );

        // Runs after onUpdate so the seekbar thumbs are placed from the already clamped stored
        // values.
        setActiveMetric(activeMetric);

        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                onUpdate(minValue.doubleValue(), maxValue.doubleValue());
            }
        });

        builder.setPositiveButton(R.string.all_apply, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The stored values are already in the default unit, so they are paired with
                // DEFAULT_METRIC whatever unit is on screen.
                HeightFilterDialog.this.onPositiveAction(new HeightFilterSelection(minValueRelativeToDefault, maxValueRelativeToDefault, DEFAULT_METRIC));
            }
        });

        builder.setNegativeButton(R.string.all_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                HeightFilterDialog.this.onNegativeAction(null);
            }
        });

        builder.setTitle(Sentence.get(this, R.string.search_filter_height));

        return builder.create();
    }

    private void setActiveMetric(String newMetric) {

        activeMetric = newMetric;

        Double defaultMultiplier = multiplierMap.get(DEFAULT_METRIC);
        Double activeMultiplier = multiplierMap.get(activeMetric);

        // Bounds are converted from the default to the active unit and rounded outward, e.g. for
        // inches floor(100*0.393701)=39 and ceil(230*0.393701)=91, so the converted range never
        // cuts off part of the allowed span.
        rangeSeekbar.setMinValue((int) Math.floor((START_VALUE/defaultMultiplier)*activeMultiplier));
        rangeSeekbar.setMaxValue((int) Math.ceil((END_VALUE/defaultMultiplier)*activeMultiplier));
        rangeSeekbar.setMinStartValue((int) Math.round((minValueRelativeToDefault/defaultMultiplier)*activeMultiplier));
        rangeSeekbar.setMaxStartValue((int) Math.round((maxValueRelativeToDefault/defaultMultiplier)*activeMultiplier));
        rangeSeekbar.apply();

        // The button shows the label of the next metric in the cycle, the one a click would switch
        // to; an unknown metric gives indexOf -1 and so index 0.
        int nextIndex = metricOrder.indexOf(activeMetric)+1;
        if (nextIndex >= metricOrder.size()) {
            nextIndex = 0;
        }
        String nextMetric = metricOrder.get(nextIndex);
        int nextTranslationResourceId = translationIdMap.get(nextMetric);
        changeMetric.setText(Sentence.get(getContext(), nextTranslationResourceId));

    }

    private void onUpdate(Double minValue, Double maxValue) {
        Double defaultMultiplier = multiplierMap.get(DEFAULT_METRIC);
        Double activeMultiplier = multiplierMap.get(activeMetric);

        // Converts to the default unit and clamps, e.g. inches at 40 gives round(40/0.393701)=102
        // cm, which is shown again as round(102*0.393701)=40 inch.
        minValueRelativeToDefault = (int) Math.min(END_VALUE, Math.max(START_VALUE, Math.round((minValue/activeMultiplier)*defaultMultiplier)));
        maxValueRelativeToDefault = (int) Math.max(START_VALUE, Math.min(END_VALUE, Math.round((maxValue/activeMultiplier)*defaultMultiplier)));

        final boolean shouldAdaptForRtl = UIUtil.getShouldAdaptForRtl();
        final boolean isRtlEnabled = shouldAdaptForRtl && UIUtil.isRTL(getContext());

        // With a right-to-left layout the two labels swap, so the minimum appears in heightMax and
        // the maximum in heightMin.
        if(isRtlEnabled){
            heightMax.setText((int) Math.round((minValueRelativeToDefault/defaultMultiplier)*activeMultiplier) + " " + activeMetric);
            heightMin.setText((int) Math.round((maxValueRelativeToDefault/defaultMultiplier)*activeMultiplier) + " " + activeMetric);
        } else {
            heightMin.setText((int) Math.round((minValueRelativeToDefault/defaultMultiplier)*activeMultiplier) + " " + activeMetric);
            heightMax.setText((int) Math.round((maxValueRelativeToDefault/defaultMultiplier)*activeMultiplier) + " " + activeMetric);
        }
    }

    @OnClick(R.id.searchfilter_height_metric)
    void onClickMetric() {
        //TODO improve robustness here against changes in our list.
        int newIndex = metricOrder.indexOf(activeMetric)+1;
        // Wraps past the last metric back to the first, so with two metrics each click toggles
        // between them.
        if (newIndex >= metricOrder.size()) {
            newIndex = 0;
        }
        String newMetric = metricOrder.get(newIndex);
        setActiveMetric(newMetric);
    }

    /**
     * All three collections are filled together so each metric in metricOrder has a multiplier and
     * a label id.
     */
    private void addMetric(String metric, Double multiplier, int switchTranslationId) {
        metricOrder.add(metric);
        multiplierMap.put(metric, multiplier);
        translationIdMap.put(metric, switchTranslationId);
    }

}
