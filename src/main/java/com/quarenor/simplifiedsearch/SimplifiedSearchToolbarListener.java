/*
 * Callbacks for a selection toolbar: ending action mode and hiding the checked users.
 */
package com.quarenor.simplifiedsearch;

import android.util.SparseBooleanArray;

public interface SimplifiedSearchToolbarListener {

    void onDestroyActionMode();

    void hideUsers(SparseBooleanArray checkedUsers);
}
