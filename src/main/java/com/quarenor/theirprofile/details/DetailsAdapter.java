/*
 * Renders a flat list that mixes category headings and profile detail entries, telling them apart
 * by item type: String items become heading rows and every other item is cast to
 * ProfileDetailEntryModel. A parallel list of ids, indexed by the same position, supplies the key
 * used to pick each entry's icon. Two view types keep recycled heading and entry views apart.
 */
package com.quarenor.theirprofile.details;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.proto.ProfileDetailEntryModel;
import com.quarenor.util.MappingUtil;
import com.quarenor.util.UIUtil;

import java.util.List;

public class DetailsAdapter extends ArrayAdapter<Object> {

    private static final int TYPE_SECTION = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Ids in the same order as the adapter's items; it must be at least as long as the item list,
     * since getView reads it at every position.
     */
    private final List<String> ids;

    public DetailsAdapter(Context context, List<Object> details, List<String> ids) {
        super(context, 0, details);

        this.ids = ids;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String id = ids.get(position);
        if (getItemViewType(position) == TYPE_SECTION) {
            // A recycled view here is always a heading TextView, because the two view types keep
            // headings and entries in separate pools.
            if (convertView == null) {
                final TextView title = new TextView(getContext());
                TextViewCompat.setTextAppearance(title, R.style.Text_Body1_primarydark);
                convertView = title;
            }
            final String category = (String) getItem(position);
            ((TextView) convertView).setText(category);

            // Padding and background are applied on every bind, for new and recycled headings
            // alike.
            int paddingHorizontal = getContext().getResources().getDimensionPixelSize(R.dimen.space2x);
            int paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.space4x);
            int paddingBottom = getContext().getResources().getDimensionPixelSize(R.dimen.space1x);

            UIUtil.setPadding(convertView, paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
            convertView.setBackgroundResource(R.color.app_background_grey100);
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_profile_detail, parent, false);
            }
            final ProfileDetailEntryModel detail = (ProfileDetailEntryModel) getItem(position);

            final TextView title = (TextView) convertView.findViewById(R.id.row_item_profile_detail_name);
            title.setText(detail.getLabel());

            final TextView value = (TextView) convertView.findViewById(R.id.row_item_profile_detail_value);
            value.setText(detail.getValue());

            final ImageView icon = (ImageView) convertView.findViewById(R.id.row_item_profile_detail_icon);
            // The icon comes from the id at this position, which for an entry is its key in the
            // category's detail map.
            int drawable = MappingUtil.getMappingProfileOptionToIcon(id);
            icon.setImageResource(drawable);
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        final Object object = getItem(position);
        // Any String counts as a heading; everything else is treated as an entry and cast in
        // getView.
        return object instanceof String ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
