/*
 * Adapter that lists only the keys whose map value is true, in the map's iteration order, each
 * shown in a VerificationsViewItem.
 */
package com.quarenor.theirprofile.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.base.adapter.BindableAdapter;

import java.util.ArrayList;
import java.util.Map;

public class VerificationsAdapter extends BindableAdapter<String> {
    private final ArrayList<String> verifications = new ArrayList<>();

    public VerificationsAdapter(Context context, Map<String, Boolean> verifications) {
        super(context);

        for (Map.Entry<String, Boolean> verification : verifications.entrySet()) {
            // Unboxing the value throws NullPointerException if the map holds a null Boolean. Keys
            // mapped to false are dropped, so positions count only the true entries.
            if (verification.getValue()) this.verifications.add(verification.getKey());
        }
    }

    @Override public int getCount() {
        return verifications.size();
    }

    @Override public String getItem(int position) {
        return verifications.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return new VerificationsViewItem(getContext());
    }

    @Override public void bindView(String item, int position, View view) {
        VerificationsViewItem itemView = (VerificationsViewItem) view;
        // The cast relies on `newView` always creating a VerificationsViewItem.
        itemView.bind(item);
    }

}
