/*
 * Shows the filter's location as a row titled with the localized location label, with the
 * location's name as its value. The row's click listener is this object, and its onClick body is
 * empty, so tapping the row changes nothing.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

public class SearchFilterLocationComponent implements View.OnClickListener {

    private final Context context;
    private final SearchFilterOptionComponent component;
    private FragmentManager fragmentManager;
    private ChangeListener changeListener;

    private SearchFilterModel searchFilter;

    public SearchFilterLocationComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionComponent component) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.changeListener = changeListener;
        this.component = component;
        this.component.setOnClickListener(this);
    }

    /**
     * Each call replaces the stored model and rewrites both title and value, so it can be called
     * again whenever the filter changes.
     */
    public void update(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
        component.setTitle(Sentence.get(context, R.string.search_filter_location));
        component.setValue(searchFilter.getLocation().getName());
    }

    @Override
    public void onClick(View v) {
    }
}
