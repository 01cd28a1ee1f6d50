/*
 * Contract the presenter drives: beyond MvpLceView's loading, content and error states for a
 * SearchFilterModel, it receives the update outcome, the option list, the length unit and the
 * user.
 */
package com.quarenor.simplifiedsearchfilter;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;

import java.util.List;

public interface SimplifiedSearchFilterView extends MvpLceView<SearchFilterModel> {

    void searchFilterUpdated(boolean succes);

    void setAdvancedFilterOptions(List<FilterEntryModel> advancedFilterOptions);

    void setLengthUnit(String unit);

    void setUser(UserModel currentUser);
}
