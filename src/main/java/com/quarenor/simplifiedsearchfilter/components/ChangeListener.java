/*
 * Callbacks through which filter components report a whole updated search filter, or a single
 * entry that was added, removed or added as premium.
 */
package com.quarenor.simplifiedsearchfilter.components;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;

public interface ChangeListener {
    void onChangeFilter(SearchFilterModel filter);

    void onAddFilterOption(FilterEntryModel optionData);

    void onRemoveFilterOption(FilterEntryModel filterEntry);

    void onAddPremiumFilterOption(FilterEntryModel filterEntry);
}
