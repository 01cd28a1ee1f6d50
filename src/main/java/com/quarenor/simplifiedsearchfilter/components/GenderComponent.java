package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

/**
 * Filter row with one button per gender orientation: men 13, women 14, both 15. Only the button
 * of the orientation given to setSelectedGender is shown as selected.
 */
public class GenderComponent extends LinearLayout {

    public static final int GENDER_MEN = 13;
    public static final int GENDER_WOMEN = 14;
    public static final int GENDER_BOTH = 15;

    @BindView(R.id.gender_men)
    Button genderMen;

    @BindView(R.id.gender_women)
    Button genderWomen;

    @BindView(R.id.gender_both)
    Button genderBoth;

    public GenderComponent(Context context) {
        super(context);
        init(context);
    }

    public GenderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout must be inflated into this view before binding, or the bound lookups find no
        // views.
        inflate(context, R.layout.component_searchfilter_gender, this);
        ButterKnife.bind(this);

        genderMen.setText(Sentence.get(context, R.string.search_filter_men));
        genderWomen.setText(Sentence.get(context, R.string.search_filter_women));
        genderBoth.setText(Sentence.get(context, R.string.search_filter_someone));
    }

    /**
     * An orientation other than 13, 14 or 15 leaves every button unselected.
     */
    public void setSelectedGender(int genderOrientation) {
        genderMen.setSelected(genderOrientation == GENDER_MEN);
        genderWomen.setSelected(genderOrientation == GENDER_WOMEN);
        genderBoth.setSelected(genderOrientation == GENDER_BOTH);
    }

    public Button getGenderMen() {
        return genderMen;
    }

    public Button getGenderWomen() {
        return genderWomen;
    }

    public Button getGenderBoth() {
        return genderBoth;
    }
}
