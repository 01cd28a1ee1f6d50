/*
 * Row for an already active advanced filter: adds a delete icon on the right and, on the first
 * update, wires it to clear the entry's selections and report a removal through ChangeListener.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.quarenor.R;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

public class ActiveAdvancedFilterComponent extends AdvancedFilterComponent {

    /**
     * Ensures the delete listener is attached once; it captures the entry passed to that first
     * update, and later updates do not rebind it.
     */
    private boolean removeListener = false;

    public ActiveAdvancedFilterComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionComponent component, String title) {
        super(context, fragmentManager, changeListener, component, title);

        component.setIconRight(R.drawable.ic_delete_24);
    }

    @Override
    public void update(final FilterEntryModel filterEntry) {
        super.update(filterEntry);

        if(!removeListener) {
            ((SearchFilterOptionComponent) component).getIconRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selections are cleared before the callback, so the listener receives the
                    // entry already emptied.
                    filterEntry.setSelectedOptions(null);
                    changeListener.onRemoveFilterOption(filterEntry);
                }
            });
            removeListener = true;
        }
    }
}
