/*
 * Renders a flat list that mixes String section headers and ProfileDetailEditEntry rows in one
 * ListView. getItemViewType tells the two apart by runtime type, so getView can cast each item and
 * recycle a convertView only of the matching kind. A header becomes a padded TextView on a grey
 * background; an entry inflates a row showing its label, its display value and an icon looked up
 * from its id.
 */
package com.quarenor.ownprofile.details;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.user.ProfileDetailEditEntry;
import com.quarenor.util.MappingUtil;
import com.quarenor.util.UIUtil;

import java.util.List;

public class DetailsAdapter extends ArrayAdapter<Object> {
  private static final int TYPE_SECTION = 0;
  private static final int TYPE_ITEM = 1;

  public DetailsAdapter(Context context, List<Object> users) {
    // Resource id 0 is passed because getView builds every view itself, so ArrayAdapter's own
    // layout inflation is never used.
    super(context, 0, users);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) == TYPE_SECTION) {
      if (convertView == null) {
        convertView = new TextView(getContext());
        TextViewCompat.setTextAppearance((TextView) convertView, R.style.Text_Subhead_primarydark_medium);
      }
      String item = (String) getItem(position);
      ((TextView) convertView).setText(item);

      int space = getContext().getResources().getDimensionPixelSize(R.dimen.space2x);
      int spaceExtraBig = getContext().getResources().getDimensionPixelSize(R.dimen.space4x);
      // The second padding argument takes the larger space4x dimension while the other three take
      // space2x.
      UIUtil.setPadding(convertView, space, spaceExtraBig, space, space);
      convertView.setBackgroundResource(R.color.app_background_grey100);

    } else {
      if (convertView == null) {
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_profile_detail, parent, false);
      }
      ProfileDetailEditEntry itemData = (ProfileDetailEditEntry) getItem(position);
      TextView name = (TextView) convertView.findViewById(R.id.row_item_profile_detail_name);
      name.setText(itemData.getLabel());
      TextView description = (TextView) convertView.findViewById(R.id.row_item_profile_detail_value);
      description.setText(itemData.getValueToDisplay());
      ImageView icon = (ImageView) convertView.findViewById(R.id.row_item_profile_detail_icon);
      icon.setImageResource(MappingUtil.getMappingProfileOptionToIcon(itemData.getId()));
    }
    return convertView;
  }

  @Override
  public int getItemViewType(int position) {
    Object item = getItem(position);
    // Any item that is not a String, null included, counts as a detail row, and getView will cast
    // it to ProfileDetailEditEntry.
    return item instanceof String ? TYPE_SECTION : TYPE_ITEM;
  }


  @Override
  public int getViewTypeCount() {
    // Must equal the number of distinct values getItemViewType returns (TYPE_SECTION 0 and
    // TYPE_ITEM 1), since ListView keeps one recycle pool per type and expects types from 0 to
    // count minus one.
    return 2;
  }
}
