/*
 * List adapter that turns a map of stat names to counts into bars. Each bar's height is scaled
 * against the largest count found at construction. Rows follow the map's iteration order.
 */
package com.quarenor.theirprofile.about;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.base.adapter.BindableAdapter;

import java.util.ArrayList;
import java.util.Map;

public class QAStatsAdapter extends BindableAdapter<Pair<String, Integer>> {
    private final ArrayList<Pair<String, Integer>> stats = new ArrayList<>();
    /**
     * Largest value seen across the map entries. It stays 0 for an empty map or when every count
     * is 0 or negative.
     */
    private int biggest = 0;


    public QAStatsAdapter(Context context, Map<String, Integer> stats) {
        super(context);

        for (Map.Entry<String, Integer> stat : stats.entrySet()) {
            this.stats.add(new Pair<String, Integer>(stat.getKey(), stat.getValue()));
            biggest = (biggest < stat.getValue()) ? stat.getValue() : biggest;
        }
    }

    @Override public int getCount() {
        return stats.size();
    }

    @Override public Pair<String, Integer> getItem(int position) {
        return stats.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return new QAStatViewItem(getContext());
    }

    @Override public void bindView(Pair<String, Integer> item, int position, View view) {
        // Height is 128/biggest*value − 64, floored at 2. For biggest 10: value 10 gives 64, value
        // 5 gives 0 and so 2, value 3 gives negative and so 2. When biggest is 0 the float math
        // yields NaN, and Math.max returns NaN, which casts to 0.
        int statHeight = (int) Math.max(2, 128f / biggest * item.second - 64);
        ((QAStatViewItem) view).bind(item.first, statHeight, position, stats.size());
    }
}
