/*
 * Mutable holder pairing a search filter with its advanced options; both fields start null until
 * the loading action fills them.
 */
package com.quarenor.simplifiedsearchfilter;

import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;

import java.util.List;

public class SearchFilterCollection {

    public SearchFilterModel searchFilter;
    public List<FilterEntryModel> advancedFilterOptions;

}
