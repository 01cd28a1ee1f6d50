/*
 * Shows the filter's age range on an option row as "min - max" and edits it through an age dialog.
 * A positive result writes both bounds into the same SearchFilterModel and reports it through
 * onChangeFilter. update must run before a click, since onClick reads searchFilter. There is no
 * open-dialog guard here, unlike AdvancedFilterComponent.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.view.View;

import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterAgeDialog;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

public class AgeComponent implements View.OnClickListener {

    private final Context context;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;
    private final SearchFilterOptionComponent component;
    private SearchFilterModel searchFilter;

    public AgeComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;

        component.setOnClickListener(this);
    }

    public void update(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
        component.setTitle(Sentence.get(context, R.string.search_filter_age));
        // Example: min 18 and max 30 show as "18 - 30".
        component.setValue(searchFilter.getMinAge() + " - " + searchFilter.getMaxAge());
    }

    @Override
    public void onClick(View v) {
        // The dialog starts from the current bounds.
        SearchFilterAgeDialog searchFilterAgeDialog = DialogFactory.getSearchFilterAgeDialog(searchFilter.getMinAge(), searchFilter.getMaxAge(), new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                if(dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    // The dialog data is cast unchecked to a Pair, with first as the minimum and
                    // second as the maximum.
                    Pair<Integer, Integer> selectedMinMaxAgePair = (Pair)dialogAction.getData();
                    searchFilter.setMinAge(selectedMinMaxAgePair.first);
                    searchFilter.setMaxAge(selectedMinMaxAgePair.second);
                    // The model is changed in place before notifying, so the listener receives the
                    // same instance this component keeps.
                    changeListener.onChangeFilter(searchFilter);
                }
            }
        });
        searchFilterAgeDialog.show(fragmentManager);
    }
}
