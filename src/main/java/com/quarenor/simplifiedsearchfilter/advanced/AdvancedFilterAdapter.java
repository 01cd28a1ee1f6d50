package com.quarenor.simplifiedsearchfilter.advanced;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quarenor.R;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.simplifiedsearchfilter.components.AdvancedFilterComponent;
import com.quarenor.simplifiedsearchfilter.components.ChangeListener;
import com.quarenor.simplifiedsearchfilter.components.HeightFilterComponent;
import com.quarenor.util.MappingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that renders one advanced-filter row per item. Items are stored as Object and cast to
 * FilterEntryModel when read.
 */
public class AdvancedFilterAdapter extends ArrayAdapter<Object> {
    private ArrayList<AdvancedFilterComponent> components;

    private ChangeListener listener;
    private FragmentManager fragmentManager;

    public AdvancedFilterAdapter(Context context, List<Object> values, ChangeListener listener, FragmentManager fragmentManager) {
        // Resource id 0 is passed because getView always inflates its own row layout and never
        // uses the base adapter's default view.
        super(context, 0, values);
        this.components = new ArrayList<>();
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_searchfilter_advanced, parent, false);
        }

        // Get the data item for this position
        FilterEntryModel filterEntry = (FilterEntryModel)getItem(position);

        //Title, input and ICON

        SearchFilterAdvancedOptionComponent searchFilterAdvancedOptionComponent = (SearchFilterAdvancedOptionComponent)convertView.findViewById(R.id.row_item_filtercomponent);
        searchFilterAdvancedOptionComponent.setTitle(filterEntry.getLabel());

        searchFilterAdvancedOptionComponent.setIcon(MappingUtil.getMappingProfileOptionToIcon(filterEntry.getName()));

        AdvancedFilterComponent component;
        // Only an entry named "length" gets the height component; every other name gets the
        // generic one. getName() must not be null here.
        if(filterEntry.getName().equals("length")) {
            component = new HeightFilterComponent(getContext(), fragmentManager, listener, searchFilterAdvancedOptionComponent, filterEntry.getLabel());
        } else {
            component  = new AdvancedFilterComponent(getContext(), fragmentManager, listener, searchFilterAdvancedOptionComponent, filterEntry.getLabel());
        }
        component.update(filterEntry);

        // A new component is created on every getView call, including calls for recycled rows; the
        // component previously bound to a recycled row is replaced by the new one.
        Object previous = convertView.getTag(R.id.row_item_filtercomponent);
        if (previous != null) {
            components.remove(previous);
        }
        components.add(component);
        convertView.setTag(R.id.row_item_filtercomponent, component);

        // Return the completed view to render on screen
        return convertView;
    }

}
