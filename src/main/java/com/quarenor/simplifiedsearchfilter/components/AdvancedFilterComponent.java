/*
 * Binds one filter entry to a clickable option row. update shows the title and the labels of the
 * selected keys joined by commas, or a localized placeholder when nothing is selected. A click
 * opens a single-choice dialog when maxSelectedOptions is 1, and otherwise a multiple-choice
 * dialog with the current selections checked. A confirmed choice is written to the entry and
 * reported as an add, a premium add or a remove. A static dialogOpen flag shared by every instance
 * stops a second dialog from opening while one is pending.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.NormalItemChoice;
import com.quarenor.base.dialog.NormalMultipleChoiceDialog;
import com.quarenor.base.dialog.NormalSingleChoiceDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.FilterPairModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionInterface;
import com.quarenor.util.ArrayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdvancedFilterComponent implements View.OnClickListener {

    protected final SearchFilterOptionInterface component;
    protected final Context context;
    protected ChangeListener changeListener;
    protected FilterEntryModel filterEntry;
    protected String title;
    /**
     * Both premium flags stay false unless the seven-argument constructor is used.
     */
    private boolean isPremiumFilter = false;
    private boolean userIsPremium = false;
    /**
     * Static and public, so it is shared across every instance and row; it is cleared only inside
     * the dialog listeners.
     */
    public static boolean dialogOpen = false;
    protected FragmentManager fragmentManager;

    public AdvancedFilterComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionInterface component, String title) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        this.title = title;
        ((LinearLayout) component).setOnClickListener(this);
    }

    public AdvancedFilterComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionInterface component, String title, boolean userIsPremium, boolean isPremiumFilter) {
        this(context, fragmentManager, changeListener, component, title);
        this.isPremiumFilter = isPremiumFilter;
        this.userIsPremium = userIsPremium;
    }

    /**
     * Must run before any click, because onClick and the dialogs read filterEntry.
     */
    public void update(FilterEntryModel filterEntry) {
        this.filterEntry = filterEntry;
        component.setTitle(title);

        if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
            List<String> items = new ArrayList<>();
            // Maps keys to labels so selected keys are shown in selection order. Example: possible
            // {a: Red, b: Blue} with selected [b, a] shows "Blue, Red"; a selected key missing
            // from the possible options adds a null item.
            HashMap<String, String> possibleOptionsHashMap = new HashMap<>();
            for (FilterPairModel filterPairModel : filterEntry.getPossibleOptions()) {
                possibleOptionsHashMap.put(filterPairModel.getKey(), filterPairModel.getValue());
            }

            for (String option : filterEntry.getSelectedOptions()) {
                items.add(possibleOptionsHashMap.get(option));
            }

            component.setValue(TextUtils.join(", ", items));
        } else {
            component.setValue(Sentence.get(context, R.string.all_off));
        }
    }

    /**
     * Preselects the index of the first selected key, or 0 when nothing is selected or no key
     * matches. Example: keys [x, y, z] with selected [y] gives 1.
     */
    private void singleChoiceDialog() {
        if(!dialogOpen) {
            ArrayList<NormalItemChoice> possibleOptions = new ArrayList<>();
            int position = 0;
            int selectedPosition = 0;

            String selected = null;
            if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
                selected = filterEntry.getSelectedOptions()[0];
            }
            for (FilterPairModel possibleOption : filterEntry.getPossibleOptions()) {
                if (selected != null && possibleOption.getKey().equals(selected)) {
                    selectedPosition = position;
                }
                possibleOptions.add(new NormalItemChoice(possibleOption.getValue(), possibleOption.getKey()));
                position++;
            }

            dialogOpen = true;
            NormalSingleChoiceDialog dialog = DialogFactory.getNormalSingleChoiceDialog(possibleOptions, title, selectedPosition, new DialogListener() {
                @Override
                public void onAction(DialogAction dialogAction) {
                    dialogOpen = false;
                    if(dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                        NormalItemChoice choice = (NormalItemChoice) dialogAction.getData();
                        // The single-choice path always stores exactly one key and always reports
                        // through onAddFilterOption, whatever the premium flags.
                        String[] content = new String[1];
                        content[0] = (String) choice.value;
                        filterEntry.setSelectedOptions(content);
                        changeListener.onAddFilterOption(filterEntry);
                    }
                }
            });
            dialog.show(fragmentManager);
        }
    }

    @Override
    public void onClick(View v) {
        // This list is used only by the multiple-choice branch; singleChoiceDialog builds its own.
        ArrayList<NormalItemChoice> possibleOptions = new ArrayList<>();
        for (FilterPairModel possibleOption : filterEntry.getPossibleOptions()) {
            possibleOptions.add(new NormalItemChoice(possibleOption.getValue(), possibleOption.getKey()));
        }

        if(filterEntry.getMaxSelectedOptions() == 1) {
            singleChoiceDialog();
        } else {
            // Index i of checkedOptions matches possible option i, and also the item order passed
            // to the dialog.
            boolean[] checkedOptions = new boolean[filterEntry.getPossibleOptions().length];

            if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
                int counter = 0;
                for (FilterPairModel possibleOption : filterEntry.getPossibleOptions()) {
                    if (ArrayUtil.contains(filterEntry.getSelectedOptions(), possibleOption.getKey())) {
                        checkedOptions[counter] = true;
                    }
                    counter++;
                }
            }

            if(!dialogOpen) {
                dialogOpen = true;
                // Taken when the dialog opens, so the callback can tell whether the entry had
                // selections before and report a removal only then.
                final boolean lastSetSelectedOptions = filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0;
                final List<String> selectedOptions = new ArrayList<>();
                NormalMultipleChoiceDialog dialog = DialogFactory.getNormalMultipleChoiceDialog(possibleOptions, title, checkedOptions, new DialogListener() {
                    @Override
                    public void onAction(DialogAction dialogAction) {
                        dialogOpen = false;
                        ArrayList<NormalItemChoice> content = (ArrayList) dialogAction.getData();
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            if (content != null && content.size() > 0) {
                                for (NormalItemChoice choice : content) {
                                    selectedOptions.add((String) choice.value);
                                }
                                // For a premium filter and a non-premium user the selections are
                                // not written, yet onAddPremiumFilterOption is still called with
                                // the unchanged entry.
                                if (isPremiumFilter) {
                                    if (userIsPremium) {
                                        filterEntry.setSelectedOptions(selectedOptions.toArray(new String[selectedOptions.size()]));
                                    }
                                    changeListener.onAddPremiumFilterOption(filterEntry);
                                } else {
                                    filterEntry.setSelectedOptions(selectedOptions.toArray(new String[selectedOptions.size()]));
                                    changeListener.onAddFilterOption(filterEntry);
                                }
                            } else {
                                // Confirming with nothing checked clears the entry; if it was
                                // already empty, no callback fires. A non-positive action only
                                // resets dialogOpen.
                                filterEntry.setSelectedOptions(null);
                                if (lastSetSelectedOptions) {
                                    changeListener.onRemoveFilterOption(filterEntry);
                                }
                            }
                        }
                    }
                });
                dialog.show(fragmentManager);
            }
        }
    }

}
