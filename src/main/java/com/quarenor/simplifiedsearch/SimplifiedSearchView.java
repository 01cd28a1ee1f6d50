/*
 * Mosby view for the search screen that supplies its context and shows whether advanced filters
 * are active.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SimplifiedSearchView extends MvpView {
    Context getContext();
    void displayAdvancedFiltersActive(boolean hasActiveFilters);
}
