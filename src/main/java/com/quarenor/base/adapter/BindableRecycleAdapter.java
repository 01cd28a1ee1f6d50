/*
 * Splits RecyclerView's adapter callbacks into smaller steps. Creation builds a view with newView
 * and wraps it with newViewHolder. Binding looks up the item through getItem, then calls
 * bindViewHolder with the holder, the item and the position.
 */
package com.quarenor.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindableRecycleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType)
	{
		final View view = newView(parent, viewType);
		return newViewHolder(view, viewType);
	}
	
	@Override
	public void onBindViewHolder(VH holder, int position)
	{
		bindViewHolder(holder, getItem(position), position);
	}
	
	public abstract View newView(ViewGroup parent, int viewType);
	
	public abstract VH newViewHolder(View view, int viewType);
	
	public abstract void bindViewHolder(VH holder, T item, int position);
	
	protected abstract T getItem(int position);
}
