package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.quarenor.R;
import com.quarenor.l18n.Sentence;

/**
 * Filter row with a radius slider. The slider moves in steps of 20 from 0 to 120, one step per
 * radius: 0 city, 20 → 25, 40 → 50, 60 → 100, 80 → 200, 100 country (9999), 120 the world (9997).
 */
public class RadiusSliderComponent extends LinearLayout {

    private static final int[] SLIDER_POSITIONS = {0, 20, 40, 60, 80, 100, 120};
    private static final int[] RADII = {0, 25, 50, 100, 200, 9999, 9997};

    @BindView(R.id.radius_title)
    TextView title;

    @BindView(R.id.radius_value)
    TextView radiusText;

    @BindView(R.id.radius_seekbar)
    CrystalSeekbar seekbar;

    private String lengthUnit;

    public RadiusSliderComponent(Context context) {
        super(context);
        init(context);
    }

    public RadiusSliderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.component_searchfilter_radius, this);
        ButterKnife.bind(this);

        title.setText(Sentence.get(context, R.string.search_filter_radius));
        seekbar.setMinValue(SLIDER_POSITIONS[0]);
        seekbar.setMaxValue(SLIDER_POSITIONS[SLIDER_POSITIONS.length - 1]);
        seekbar.setSteps(20);
        seekbar.apply();
    }

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    /**
     * Moves the thumb to the position of the given radius. A radius with no position of its own
     * puts the thumb on the country position.
     */
    public void setValue(int radius) {
        seekbar.setMinStartValue(getSliderPosition(radius));
        seekbar.apply();
    }

    /**
     * Shows the label of a slider position, e.g. while the thumb is dragged.
     */
    public void updateText(int sliderPosition) {
        updateRadiusText(getRadius(sliderPosition));
    }

    /**
     * 0, 9997 and 9999 get the city, world and country labels; any other radius is shown as a
     * distance.
     */
    public void updateRadiusText(int radius) {
        switch (radius) {
            case 0:
                radiusText.setText(Sentence.get(getContext(), R.string.search_filter_radius_city));
                break;
            case 9997:
                radiusText.setText(Sentence.get(getContext(), R.string.search_filter_radius_theworld));
                break;
            case 9999:
                radiusText.setText(Sentence.get(getContext(), R.string.search_filter_radius_country));
                break;
            default:
                radiusText.setText(Sentence.from(getContext(), R.string.search_filter_radius_within)
                        .put("radius", radius)
                        .put("unit", lengthUnit)
                        .format());
        }
    }

    public CrystalSeekbar getSeekbar() {
        return seekbar;
    }

    private int getSliderPosition(int radius) {
        for (int i = 0; i < RADII.length; i++) {
            if (RADII[i] == radius) {
                return SLIDER_POSITIONS[i];
            }
        }
        return SLIDER_POSITIONS[5];
    }

    private int getRadius(int sliderPosition) {
        for (int i = 0; i < SLIDER_POSITIONS.length; i++) {
            if (SLIDER_POSITIONS[i] == sliderPosition) {
                return RADII[i];
            }
        }
        return 9999;
    }
}
