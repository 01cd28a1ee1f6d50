/*
 * Backs a list of debug log entries with its own copy of the list. getItemViewType chooses one of
 * three row kinds from each entry's tag and message, and newView builds the matching row class.
 * bindView then fills that row through LogEntryBindableView. set replaces the contents and
 * refreshes the list.
 */
package com.quarenor.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quarenor.base.adapter.BindableAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogsAdapter extends BindableAdapter<LogEntry> {

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_ACTIVITY_VISIBLE = 1;
	private static final int TYPE_FRAGMENT_VISIBLE = 2;
	private static final int TYPE_MAX_COUNT = TYPE_FRAGMENT_VISIBLE + 1;
	private List<LogEntry> entries = new ArrayList<>();

	public LogsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getItemViewType(int position) {
		LogEntry entry = getItem(position);
		// The activity check runs first. Tag "lifecyclehelper" with message "Activity Resumed:
		// Main" gives 1. Tag "HomeFragment" with message "now Visible" gives 2. Anything else
		// gives 0. A null tag or message throws.
		return entry.getTag().equalsIgnoreCase("LifecycleHelper") && entry.getMessage().toLowerCase().contains("activity resumed")
				? TYPE_ACTIVITY_VISIBLE
				: entry.getTag().toLowerCase().contains("fragment") && entry.getMessage().toLowerCase().contains("visible")
				? TYPE_FRAGMENT_VISIBLE
				: TYPE_ITEM;
	}

	@Override
	public int getViewTypeCount() {
		// The list recycles rows by type, so every value returned by getItemViewType must stay
		// below this count.
		return TYPE_MAX_COUNT;
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public LogEntry getItem(int position) {
		return entries.get(position);
	}

	@Override
	public long getItemId(int i) {
		// Ids are just positions, so they change when set replaces the list.
		return i;
	}

	@Override
	public View newView(LayoutInflater inflater, int position, ViewGroup container) {
		int type = getItemViewType(position);
		RelativeLayout layout;
		switch (type) {
			case TYPE_ACTIVITY_VISIBLE:
				layout = new LogEntryVisibleActivityView(getContext());
				break;
			case TYPE_FRAGMENT_VISIBLE:
				layout = new LogEntryVisibleFragmentView(getContext());
				break;
			default:
				layout = new LogEntryView(getContext());
				break;
		}
		return layout;
	}

	@Override
	public void bindView(LogEntry item, int position, View view) {
		((LogEntryBindableView) view).bind(item);
	}

	/**
	 * newEntries must not be null, since addAll throws on null.
	 */
	public void set(List<LogEntry> newEntries) {
		entries.clear();
		entries.addAll(newEntries);
		notifyDataSetChanged();
	}
}
