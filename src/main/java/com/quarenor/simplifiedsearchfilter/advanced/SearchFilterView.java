/*
 * Contract the presenter drives: Mosby's load, content and error states with SearchFilterModel as
 * data, plus the loaded user, the advanced option list and the boolean result of each save.
 */
package com.quarenor.simplifiedsearchfilter.advanced;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;

import java.util.List;

public interface SearchFilterView extends MvpLceView<SearchFilterModel>, ContextContainingView {

    void setUser(UserModel userModel);

    void searchFilterUpdated(boolean searchFilterUpdated);
    void setAdvancedFilterOptions(List<FilterEntryModel> options);
}
