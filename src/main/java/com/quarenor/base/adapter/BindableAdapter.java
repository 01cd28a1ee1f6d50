package com.quarenor.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A BaseAdapter that splits getView into creating a row (newView) and filling it with its item
 * (bindView), so recycled rows are only bound again.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public BindableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = newView(inflater, position, container);
            if (view == null) {
                throw new IllegalStateException("newView result must not be null.");
            }
        }
        bindView(getItem(position), position, view);
        return view;
    }

    /**
     * Creates a new row for the item at position; it is bound afterwards.
     */
    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    /**
     * Fills a new or recycled row with its item.
     */
    public abstract void bindView(T item, int position, View view);
}
