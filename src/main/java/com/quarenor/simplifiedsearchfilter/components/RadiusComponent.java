/*
 * Shows the search filter's radius as a labelled row and lets the user pick a new radius from a
 * single-choice dialog. update stores the model and turns its radius into text: 0, 9997 and 9999
 * get their own labels, and any other value is formatted into the within-radius sentence. Tapping
 * the row builds a fixed list of choices and preselects the current one. On a positive answer it
 * writes the chosen value back into the same model and passes that model to the change listener.
 * update must run before the first tap, since onClick reads the stored model.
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
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

import java.util.ArrayList;

public class RadiusComponent implements View.OnClickListener {

    private final Context context;
    private final SearchFilterOptionComponent component;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    /**
     * Model from the latest update call; it is null until then, and it is changed in place when a
     * choice is confirmed.
     */
    private SearchFilterModel searchFilter;

    public RadiusComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        this.component.setOnClickListener(this);
    }

    public void update(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
        component.setTitle(Sentence.get(context, R.string.search_filter_radius));
        switch (searchFilter.getRadius()) {
            case 0:
                component.setValue(Sentence.get(context, R.string.search_filter_radius_city));
                break;
            case 9997:
                component.setValue(Sentence.get(context, R.string.search_filter_radius_theworld));
                break;
            case 9999:
                component.setValue(Sentence.get(context, R.string.search_filter_radius_country));
                break;
            default:
                // A radius without a label of its own, e.g. 75, is shown through the within
                // sentence with 75 put in as the radius.
                component.setValue(Sentence.from(context, R.string.search_filter_radius_within).put("radius", searchFilter.getRadius()).format());
        }
    }

    @Override
    public void onClick(View v) {
        // Seven choices in a fixed order: the switch below maps each stored radius to its index in
        // this list, so moving an entry means changing both.
        final ArrayList<NormalItemChoice> items = new ArrayList<>();

        items.add(new NormalItemChoice(Sentence.get(context, R.string.search_filter_radius_city), 0));
        items.add(new NormalItemChoice(Sentence.get(context, R.string.search_filter_radius_theworld), 9997));
        items.add(new NormalItemChoice(Sentence.get(context, R.string.search_filter_radius_country), 9999));
        items.add(new NormalItemChoice(Sentence.from(context, R.string.search_filter_radius_within).put("radius", 25).format(), 25));
        items.add(new NormalItemChoice(Sentence.from(context, R.string.search_filter_radius_within).put("radius", 50).format(), 50));
        items.add(new NormalItemChoice(Sentence.from(context, R.string.search_filter_radius_within).put("radius", 100).format(), 100));
        items.add(new NormalItemChoice(Sentence.from(context, R.string.search_filter_radius_within).put("radius", 200).format(), 200));

        // index of the item above that holds the current radius
        int checkedItem = 0;
        // A radius of 0, or any value not in the list such as 75, keeps index 0 and preselects the
        // city entry.
        switch (searchFilter.getRadius()) {
            case 9997: //the world
                checkedItem = 1;
                break;
            case 9999:
                checkedItem = 2;
                break;
            case 25:
                checkedItem = 3;
                break;
            case 50:
                checkedItem = 4;
                break;
            case 100:
                checkedItem = 5;
                break;
            case 200:
                checkedItem = 6;
                break;
        }


        final NormalSingleChoiceDialog dialog = DialogFactory.getNormalSingleChoiceDialog(
                items,
                Sentence.get(context, R.string.search_filter_radius),
                checkedItem,
                new DialogListener() {
            @Override
            public void onAction(DialogAction dialogAction) {
                // Only a positive answer changes the filter; any other action leaves the model
                // untouched.
                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                    final NormalItemChoice choice = (NormalItemChoice)dialogAction.getData();
                    // The choice's value holds one of the Integers added above, so the cast yields
                    // the radius itself; the row text is not refreshed here, only the listener is
                    // told.
                    searchFilter.setRadius((Integer)choice.value);
                    changeListener.onChangeFilter(searchFilter);

                }
            }
        });
        dialog.show(fragmentManager);
    }
}
