/*
 * Runs the contextual action bar shown while search results are selected. It inflates the search
 * menu and sets how the hide action is displayed. On a hide tap it passes the adapter's selected
 * ids to the listener and then closes the mode. However the mode ends, including after a hide, the
 * adapter selection is cleared and the listener is told, so the list and its host leave selection
 * together.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.quarenor.R;

public class SimplifiedToolbarActionModeCallback implements ActionMode.Callback {

    private Context context;
    private SearchListAdapter adapter;
    private SimplifiedSearchToolbarListener listeners;


    public SimplifiedToolbarActionModeCallback(Context context, SearchListAdapter adapter,
                                               SimplifiedSearchToolbarListener listeners) {
        this.context = context;
        this.adapter = adapter;
        this.listeners = listeners;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Below Honeycomb the item goes through the compat helper and stays in the overflow menu;
        // from Honeycomb on, the framework call pins it to the bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            MenuItemCompat.setShowAsAction(menu.findItem(R.id.action_hide),  MenuItemCompat.SHOW_AS_ACTION_NEVER);
        }else{
            menu.findItem(R.id.action_hide).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS );
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean res = true;
        switch (item.getItemId()) {
            case R.id.action_hide:
                // The ids are read before mode.finish(), because ending the mode leads to
                // onDestroyActionMode, which clears the adapter selection.
                listeners.hideUsers(adapter.getSelectedIds());
                mode.finish();
                break;

            default:
                // Returning false for any other item leaves the click unhandled here.
                res = false;
                break;
        }
        return res;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        adapter.removeSelection();
        listeners.onDestroyActionMode();
    }
}
