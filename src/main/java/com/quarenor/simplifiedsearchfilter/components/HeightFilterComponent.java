/*
 * Filter row for height that stores a range as the list of every whole value between its bounds.
 * update shows the first and last stored values with the unit kept in the entry's extra data.
 * onClick opens the height dialog seeded from those same ends; on confirm it expands the chosen
 * range back into the list and reports it as an added option. update must run before a click,
 * since onClick reads the filterEntry that update stores.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.UserModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionInterface;
import com.quarenor.simplifiedsearchfilter.advanced.HeightFilterDialog;

import java.util.ArrayList;

public class HeightFilterComponent extends AdvancedFilterComponent {
    private UserModel userModel;

    public HeightFilterComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener, final SearchFilterOptionInterface component, final String title) {
        super(context, fragmentManager, changeListener, component, title);
    }

    /**
     * Also keeps the user model; with the shorter constructor this field stays null.
     */
    public HeightFilterComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener, final SearchFilterOptionInterface component, final String title, final UserModel userModel) {
        super(context, fragmentManager, changeListener, component, title);
        this.userModel = userModel;
    }

    @Override
    public void update(final FilterEntryModel filterEntry) {
        this.filterEntry = filterEntry;

        component.setTitle(title);
        if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
            int size = filterEntry.getSelectedOptions().length;
            // A null extra data is shown as cm; for example, selected values 160 through 175 with
            // no unit read "160 cm - 175 cm".
            String metric = (filterEntry.getExtraData() == null) ? "cm" : filterEntry.getExtraData();
            component.setValue(filterEntry.getSelectedOptions()[0] + " " + metric + " - " + filterEntry.getSelectedOptions()[size - 1] + " " + metric);
        } else {
            component.setValue(Sentence.get(context, R.string.all_off));
        }
    }

    @Override
    public void onClick(final View v) {
        // With no selection the dialog gets the full int range as its bounds; otherwise the ends
        // are parsed as ints, so stored options must be numeric strings.
        int minValue = Integer.MIN_VALUE;
        int maxValue = Integer.MAX_VALUE;
        if (filterEntry.getSelectedOptions() != null && filterEntry.getSelectedOptions().length > 0) {
            minValue = Integer.parseInt(filterEntry.getSelectedOptions()[0]);
            maxValue = Integer.parseInt(filterEntry.getSelectedOptions()[filterEntry.getSelectedOptions().length - 1]);
        }
        HeightFilterDialog heightFilterDialog = DialogFactory.getSearchFilterHeightDialog(minValue, maxValue, filterEntry.getExtraData(), new DialogListener() {
            @Override
            public void onAction(final DialogAction dialogAction) {
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    HeightFilterSelection selection = (HeightFilterSelection) dialogAction.getData();
                    filterEntry.setExtraData(selection.metric);
                    ArrayList<String> options = new ArrayList<>();
                    // Bounds are inclusive: min 170 and max 172 yield 170, 171 and 172, which
                    // keeps the first and last entries equal to the bounds for the next update and
                    // click.
                    for (int i = selection.minValue; i <= selection.maxValue; i++) {
                        options.add(Integer.toString(i));
                    }
                    filterEntry.setSelectedOptions(options.toArray(new String[options.size()]));
                    changeListener.onAddFilterOption(filterEntry);
                }
            }
        });
        heightFilterDialog.show(fragmentManager);
    }
}
