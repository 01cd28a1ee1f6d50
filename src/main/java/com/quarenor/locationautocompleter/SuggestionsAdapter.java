/*
 * List adapter whose first row is always a placeholder LocationModel with id -1, labelled from one
 * of two string resources, followed by the latest suggestions. set replaces the suggestions and
 * re-adds the placeholder, while setIsLookingForLocation swaps only the placeholder's label. The
 * stored query is passed to every row that is bound.
 */
package com.quarenor.locationautocompleter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.R;
import com.quarenor.base.adapter.BindableAdapter;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsAdapter extends BindableAdapter<LocationModel> {

	private List<LocationModel> entries = new ArrayList<>();
	private String query="";


	public SuggestionsAdapter(Context context) {
		super(context);
		entries.add(fakeLocation(Sentence.get(context, R.string.locationautocompleter_getmylocation)));
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public LocationModel getItem(int position) {
		return entries.get(position);
	}

	@Override
	public long getItemId(int i) {
		// Ids are positions, so they are not stable across set calls.
		return i;
	}

	@Override
	public View newView(LayoutInflater inflater, int position, ViewGroup container) {
		return new LocationSuggestionView(getContext());
	}

	@Override
	public void bindView(LocationModel item, int position, View view) {
		LocationSuggestionView profileView = (LocationSuggestionView) view;
		profileView.bind(item, query);
	}

	public void set(final List<LocationModel> newEntries) {
		this.entries.clear();
		// The placeholder is rebuilt first so index 0 stays the placeholder; newEntries must not
		// be null, since addAll would throw.
		entries.add(fakeLocation(Sentence.get(getContext(), R.string.locationautocompleter_getmylocation)));
		this.entries.addAll(newEntries);
		this.notifyDataSetChanged();
	}

	public void setIsLookingForLocation(boolean isLookingForLocation) {
		// Relies on index 0 being the placeholder, which the constructor and set guarantee; remove
		// on an empty list would throw.
		entries.remove(0);
		if(isLookingForLocation){
			entries.add(0, fakeLocation(Sentence.get(getContext(), R.string.locationautocompleter_gettinglocation)));
		} else{
			entries.add(0, fakeLocation(Sentence.get(getContext(), R.string.locationautocompleter_getmylocation)));
		}
		this.notifyDataSetChanged();
	}

	public void setQuery(String query)
	{
		// Does not notify the adapter, so rows already bound keep the old query until they are
		// rebound.
		this.query=query;
	}

	// Placeholder entry shown at the top of the list
	private LocationModel fakeLocation(String fakeEntry) {
		LocationModel fakeLocation = new LocationModel();
		fakeLocation.setLocationId(-1);
		fakeLocation.setName(fakeEntry);
		return fakeLocation;
	}
}
