package com.quarenor.jobautocompleter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.base.adapter.BindableAdapter;
import com.quarenor.proto.JobModel;

import java.util.ArrayList;
import java.util.List;

// Adapter showing job suggestions, highlighting the current query
public class SuggestionsAdapter extends BindableAdapter<JobModel> {

    /**
     * The adapter owns this list. set() copies into it, so later changes to the caller's list do
     * not show here.
     */
    private List<JobModel> entries = new ArrayList<>();
    private String query = "";

    // Public constructor
    public SuggestionsAdapter(Context context) {
        super(context);
    }

    /**
     * Number of items in the list
     */
    @Override
    public int getCount() {
        return entries.size();
    }

    /**
     * Item by Index
     *
     * @param position
     */
    @Override
    public JobModel getItem(int position) {
        return entries.get(position);
    }

    /**
     * Item ID, which is the position itself
     *
     * @param i
     */
    @Override
    public long getItemId(int i) {
        // Ids are positions, so an id does not stay with the same model across set().
        return i;
    }

    /**
     * Instantiate view for a list row
     *
     * @param inflater
     * @param position
     * @param container
     */
    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        // Rows are always JobSuggestionView; bindView relies on that when it casts.
        return new JobSuggestionView(getContext());
    }

    // Bind view in the list
    @Override
    public void bindView(JobModel model, int position, View view) {
        ((JobSuggestionView) view).bind(model, query);
    }

    public void set(List<JobModel> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged. The new query only reaches rows bound afterwards, for
     * example after the next set().
     */
    public void setQuery(String query) {
        this.query = query;
    }
}
