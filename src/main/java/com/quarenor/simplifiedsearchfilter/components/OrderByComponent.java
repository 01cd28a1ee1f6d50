/*
 * Filter row that picks the result ordering of a SearchFilterModel from its order-by entry. update
 * keeps the model and shows the label matching the first selected key. A click opens a
 * single-choice dialog that lists all possible orderings in stored order, with the current one
 * checked. A positive answer stores the picked key as the only selection, then passes the model to
 * onChangeFilter. Clicks rely on update having stored the model first.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.NormalItemChoice;
import com.quarenor.base.dialog.NormalSingleChoiceDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

import java.util.ArrayList;

public class OrderByComponent implements View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    private SearchFilterOptionComponent component;

    private SearchFilterModel searchFilter;

    public OrderByComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener,
                            final SearchFilterOptionComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        // The row itself is the click target, so tapping it lands in onClick.
        component.setOnClickListener(this);
    }

    public void update(final SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
        component.setTitle(Sentence.get(context, R.string.search_filter_orderby));
        component.setValue(getSelectedOptionValue(searchFilter.getOrderBy().getSelectedOptions(), searchFilter.getOrderBy().getPossibleOptions()));
    }

    /**
     * Reads just the first selected key and needs that array to be non-empty; an unknown key shows
     * as an empty string.
     */
    private String getSelectedOptionValue(final String[] selectedOptions, final FilterPairModel[] possibleValues) {
        String selectedKey = selectedOptions[0];
        for (final FilterPairModel pair : possibleValues) {
            if (pair.getKey().equals(selectedKey)) {
                return pair.getValue();
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        final ArrayList<NormalItemChoice> items = new ArrayList<>();

        final FilterPairModel[] possibleValues = searchFilter.getOrderBy().getPossibleOptions();
        String selectedKey = searchFilter.getOrderBy().getSelectedOptions()[0];
        int checkedItem = 0;
        // index follows the loop, so checkedItem ends as the position of the matching key, or 0 if
        // none matches; for example, keys x and y with y selected give 1.
        int index = 0;
        for (final FilterPairModel pair : possibleValues) {
            if (pair.getKey().equals(selectedKey)) {
                checkedItem = index;
            }
            items.add(new NormalItemChoice(pair.getValue(), pair.getKey()));
            index++;
        }

        final NormalSingleChoiceDialog orderByChoiceDialog = DialogFactory.getNormalSingleChoiceDialog(items,
                Sentence.get(context, R.string.search_filter_orderby), checkedItem, new DialogListener() {
                    @Override
                    public void onAction(final DialogAction dialogAction) {
                        // Cancelling or any other non-positive action leaves the selection
                        // untouched and sends no change.
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            final NormalItemChoice selectedItem = (NormalItemChoice) dialogAction.getData();
                            String[] selection = new String[] { (String) selectedItem.value };
                            searchFilter.getOrderBy().setSelectedOptions(selection);
                            changeListener.onChangeFilter(searchFilter);
                        }
                    }
                });

        orderByChoiceDialog.show(fragmentManager);
    }
}
