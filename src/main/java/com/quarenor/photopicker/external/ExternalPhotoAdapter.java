/*
 * Shows external photos as square-width image views: newView builds a bare view in code without
 * inflating a layout, and bindView loads each item's thumbnail URL into it through Painter.
 */
package com.quarenor.photopicker.external;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarenor.base.adapter.BindableArrayAdapter;
import com.quarenor.util.Painter;
import com.quarenor.util.square.SquareWidthImageView;

public class ExternalPhotoAdapter extends BindableArrayAdapter<ExternalPhoto> {
    public ExternalPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are just positions, so an item's ID changes whenever the list is reordered or
        // items are inserted before it.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return new SquareWidthImageView(getContext());
    }

    @Override
    public void bindView(ExternalPhoto item, int position, View view) {
        // The cast relies on newView always returning an ImageView subclass.
        Painter.paint(getContext(), item.getThumbnailURL()).into((ImageView) view);
    }
}
