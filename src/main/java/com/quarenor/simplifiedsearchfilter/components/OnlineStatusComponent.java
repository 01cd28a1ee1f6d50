/*
 * Single-choice filter row for the online interval of a SearchFilterModel. update stores the model
 * and shows the label of the first selected key. onClick lists every possible option in its given
 * order and marks the current one. On confirm it replaces the selection with the chosen key and
 * reports the whole model through onChangeFilter. update must be called before the row is clicked,
 * because onClick reads the stored model.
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

public class OnlineStatusComponent implements View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    private SearchFilterOptionComponent component;

    private SearchFilterModel searchFilter;

    public OnlineStatusComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener,
            final SearchFilterOptionComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        // Registering here routes every click on the row to onClick.
        component.setOnClickListener(this);
    }

    public void update(final SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
        component.setTitle(Sentence.get(context, R.string.search_filter_onlinestatus));
        component.setValue(getSelectedOptionValue(searchFilter.getOnlineInterval().getSelectedOptions(), searchFilter.getOnlineInterval()
                .getPossibleOptions()));
    }

    /**
     * Only the first selected key counts, so the selection must hold at least one entry; a key
     * with no matching option yields an empty label.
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

        final FilterPairModel[] possibleValues = searchFilter.getOnlineInterval().getPossibleOptions();
        String selectedKey = searchFilter.getOnlineInterval().getSelectedOptions()[0];
        // The checked index defaults to 0 when no option matches; for example, options with keys
        // a, b, c and selection b give checkedItem 1.
        int checkedItem = 0;
        int index = 0;
        for (final FilterPairModel pair : possibleValues) {
            if (pair.getKey().equals(selectedKey)) {
                checkedItem = index;
            }
            items.add(new NormalItemChoice(pair.getValue(), pair.getKey()));
            index++;
        }

        final NormalSingleChoiceDialog onlineStatusChoiceDialog = DialogFactory.getNormalSingleChoiceDialog(items,
                Sentence.get(context, R.string.search_filter_onlinestatus), checkedItem, new DialogListener() {
                    @Override
                    public void onAction(final DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            final NormalItemChoice selectedItem = (NormalItemChoice) dialogAction.getData();
                            // The selection is replaced by a one-element array holding the chosen
                            // key, not appended to.
                            String[] selection = new String[] { (String) selectedItem.value };
                            searchFilter.getOnlineInterval().setSelectedOptions(selection);
                            changeListener.onChangeFilter(searchFilter);
                        }
                    }
                });

        onlineStatusChoiceDialog.show(fragmentManager);
    }
}
