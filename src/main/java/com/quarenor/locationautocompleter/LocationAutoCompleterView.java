/*
 * Callbacks the presenter uses to deliver a resolved location (which may be null), suggestion
 * lists, errors and a location-failure signal to the screen.
 */
package com.quarenor.locationautocompleter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quarenor.base.ContextContainingView;
import com.quarenor.proto.LocationModel;

import java.util.List;

public interface LocationAutoCompleterView
		extends MvpView, ContextContainingView {


	void passLocationResult(LocationModel locationModel);

	void showError(Throwable e);

	void updateSuggestions(final List<LocationModel> suggestions);

	void getLocationFailed();
}
