/*
 * Filter row for spoken languages, backed by the language entry of a SearchFilterModel. update
 * stores the model and shows the device's default display language, followed by the labels of the
 * selected keys. onClick builds a multi-choice dialog from the possible options, sorted by label
 * and preselected from the current keys. It writes the confirmed keys back and then notifies
 * onChangeFilter. A static flag on AdvancedFilterComponent, shared with other components, stops a
 * second dialog from opening while one is shown, and update must come before any click.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.NormalItemChoice;
import com.quarenor.base.dialog.NormalMultipleChoiceDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;
import com.quarenor.util.ArrayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class LanguagesFilterComponent implements View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    private SearchFilterOptionComponent component;

    private SearchFilterModel searchFilter;

    public LanguagesFilterComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener,
            final SearchFilterOptionComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        component.setOnClickListener(this);
    }

    public void update(final SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;

        final FilterEntryModel filterEntry = searchFilter.getLanguage();

        component.setTitle(Sentence.get(context, R.string.all_language));

        final ArrayList<String> values = new ArrayList<>();
        // The default locale's language always leads the shown text, whatever is selected; for
        // example, selecting French on an English device shows "English, French".
        values.add(Locale.getDefault().getDisplayLanguage());

        if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
            // Keys are turned into labels through a lookup built from the possible options, so the
            // selected keys are listed in their stored order.
            final HashMap<String, String> possibleValueMap = new HashMap<>();
            for (final FilterPairModel pair : filterEntry.getPossibleOptions()) {
                possibleValueMap.put(pair.getKey(), pair.getValue());
            }

            for (final String selectedKey : filterEntry.getSelectedOptions()) {
                values.add(possibleValueMap.get(selectedKey));
            }
        }

        component.setValue(TextUtils.join(", ", values));
    }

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
        final FilterEntryModel filterEntry = searchFilter.getLanguage();

        // Each choice shows the label and carries the key, and the key is what gets written back
        // on confirm.
        final ArrayList<NormalItemChoice> items = new ArrayList<>();
        for (final FilterPairModel pair : filterEntry.getPossibleOptions()) {
            items.add(new NormalItemChoice(pair.getValue(), pair.getKey()));
        }

        // sort by value
        Collections.sort(items, new Comparator<NormalItemChoice>() {
            @Override
            public int compare(final NormalItemChoice i1, final NormalItemChoice i2) {
                return i1.text.compareToIgnoreCase(i2.text);
            }
        });

        // preselected items
        final boolean[] preselection = new boolean[items.size()];
        // Preselection is indexed by position in the sorted list, so it must be built after
        // sorting; for example, options Spanish and English with Spanish selected sort to English,
        // Spanish and give false, true.
        if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
            int i = 0;
            for (final NormalItemChoice item : items) {
                if (ArrayUtil.contains(filterEntry.getSelectedOptions(), item.value)) {
                    preselection[i] = true;
                }

                i++;
            }
        }

        // The shared flag is set before showing and cleared on any action from the dialog, so only
        // one such dialog is open at a time across components.
        if (!AdvancedFilterComponent.dialogOpen) {
            AdvancedFilterComponent.dialogOpen = true;
            if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
            }

            // Collects the keys of the confirmed selection; it is created anew on each click, so
            // earlier picks don't carry over.
            final ArrayList<String> selectedOptions = new ArrayList<>();

            final NormalMultipleChoiceDialog languagesMultipleChoiceDialog = DialogFactory.getNormalMultipleChoiceDialog(items,
                    Sentence.get(context, R.string.all_language), preselection, new DialogListener() {
                        @Override
                        public void onAction(final DialogAction dialogAction) {
                            AdvancedFilterComponent.dialogOpen = false;
                            final ArrayList<NormalItemChoice> selection = (ArrayList<NormalItemChoice>) dialogAction.getData();
                            // Only a positive action changes the filter. An empty selection stores
                            // null, which clears the language choice, and in both cases the whole
                            // model is reported.
                            if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                                if (selection != null && selection.size() > 0) {
                                    for (final NormalItemChoice item : selection) {
                                        selectedOptions.add((String) item.value);
                                    }
                                    searchFilter.getLanguage().setSelectedOptions(selectedOptions.toArray(new String[0]));
                                    changeListener.onChangeFilter(searchFilter);
                                } else {
                                    searchFilter.getLanguage().setSelectedOptions(null);
                                    changeListener.onChangeFilter(searchFilter);
                                }
                            }
                        }
                    });

            languagesMultipleChoiceDialog.show(fragmentManager);
        }

    }
}
