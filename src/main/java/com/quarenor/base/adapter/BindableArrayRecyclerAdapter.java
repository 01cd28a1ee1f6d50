/*
 * Keeps adapter items in a list and tells RecyclerView about each change with the narrowest notify
 * call: range or single insertions for appends and prepends, a removal for remove, and a full
 * refresh for swap and clear. The list is shared with callers of swap and getData, not copied.
 */
package com.quarenor.base.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindableArrayRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BindableRecycleAdapter<T, VH>
{
	protected List<T> mList = new ArrayList<>();
	
	@Override
	public int getItemCount()
	{
		return mList.size();
	}
	
	@Override
	protected T getItem(int position)
	{
		// Returns null instead of throwing for a position at or past the end, so bindViewHolder
		// can receive a null item.
		return position >= mList.size() ? null : mList.get(position);
	}
	
	public void swap(List<T> value)
	{
		// The given list itself becomes the backing list, so later add and remove calls change the
		// caller's list too.
		mList = value;
		notifyDataSetChanged();
	}
	
	public void add(List<T> value)
	{
		int size = mList.size();
		mList.addAll(value);
		notifyItemRangeInserted(size, value.size());
	}
	
	public void add(T value)
	{
		int size = mList.size();
		mList.add(value);
		notifyItemInserted(size);
	}

	public void addStart(T value)
	{
		mList.add(0,value);
		notifyItemInserted(0);
	}
	
	public T get(int position)
	{
		return mList.get(position);
	}
	
	public void clear()
	{
		mList.clear();
		notifyDataSetChanged();
	}
	
	public T remove(int position)
	{
		final T remove = mList.remove(position);
		notifyItemRemoved(position);
		return remove;
	}
	
	public List<T> getData()
	{
		return mList;
	}
	
	public boolean isEmpty()
	{
		return mList.isEmpty();
	}
}
