/*
 * Height filter row in its active state: shows a delete icon on the right and, on the first
 * update, binds it so a click empties the entry's selections and reports the entry through
 * onRemoveFilterOption.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.UserModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

public class ActiveHeightFilterComponent extends HeightFilterComponent {

    /**
     * Set after the first update so the click listener is attached only once; it keeps using the
     * entry from that first call even if update later receives another.
     */
    private boolean removeListener = false;

    public ActiveHeightFilterComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionComponent component, String title, UserModel user) {
        super(context, fragmentManager, changeListener, component, title, user);

        component.setIconRight(R.drawable.ic_delete_24);
    }

    @Override
    public void update(final FilterEntryModel filterEntry) {
        super.update(filterEntry);

        if(!removeListener) {
            ((SearchFilterOptionComponent) component).getIconRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first means the removal callback sees the entry with null
                    // selections.
                    filterEntry.setSelectedOptions(null);
                    changeListener.onRemoveFilterOption(filterEntry);
                }
            });
            removeListener = true;
        }
    }
}
