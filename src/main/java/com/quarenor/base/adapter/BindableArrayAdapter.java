package com.quarenor.base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A BindableAdapter over a list of its own.
 */
public abstract class BindableArrayAdapter<T> extends BindableAdapter<T> {

    private final List<T> list = new ArrayList<>();

    public BindableArrayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    public T get(int position) {
        return list.get(position);
    }

    /**
     * Appends the items after those already there.
     */
    public void add(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list, not a copy.
     */
    public List<T> getData() {
        return list;
    }
}
