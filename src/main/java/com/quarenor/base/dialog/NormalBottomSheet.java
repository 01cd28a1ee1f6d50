/*
 * Base bottom sheet whose item and negative actions each notify the listener once and then clear
 * it; neither action dismisses the sheet. Dismissal reports NEGATIVE with a null item unless an
 * action already consumed the listener, and shows go through show(FragmentManager) with the class
 * simple name as tag.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;

public abstract class NormalBottomSheet extends BottomSheetDialogFragment implements BottomSheet {

    private DialogListener listener;

    @Override
    public void setListener(@NonNull DialogListener listener) {
        this.listener = listener;
    }

    @Override
    @CallSuper
    public void onItemAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.ITEM_SELECT, item));
            // Clearing the listener keeps the later onDismiss from also reporting NEGATIVE.
            listener = null;
        }
    }

    @Override
    @CallSuper
    public void onNegativeAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, item));
            listener = null;
        }
    }

    @Override
    @CallSuper
    public void onDismiss(DialogInterface dialog) {
        onNegativeAction(null);
        super.onDismiss(dialog);
    }

    // tag will always the class simple name!!! DON'T CHANGE
    @Override
    public void show(FragmentManager manager) {
        super.show(manager, getClass().getSimpleName());
    }

    /**
     * prevent wrong usages
     *
     * Please use {@link #show(FragmentManager)}
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Always throws, so the simple-name tag cannot be bypassed through this overload.
        throw new RuntimeException("Because i'm evil, i don't allow Sheets with different Tags, just for now.");
    }
}
