/*
 * Base dialog fragment that reports a positive, negative or neutral action to a listener once,
 * clears it, and dismisses if the dialog still exists. Dismissal reports NEUTRAL with a null item
 * when no action came first. An IllegalStateException while showing is logged instead of thrown,
 * and showAt ignores the anchor.
 */
package com.quarenor.base.dialog;

import android.content.DialogInterface;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import timber.log.Timber;

public class NormalDialog extends DialogFragment implements Dialogs {

    /**
     * Protected, unlike in the other dialogs, so subclasses can read or replace the listener
     * directly.
     */
    protected DialogListener listener;

    @Override
    public void setListener(@NonNull DialogListener listener) {
        this.listener = listener;
    }

    @Override
    @CallSuper
    public void onPositiveAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.POSITIVE, item));
            // Cleared after notifying, so the onDismiss that follows dismissal reports nothing
            // more.
            listener = null;
        }
        if (getDialog() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    @CallSuper
    public void onNegativeAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEGATIVE, item));
            listener = null;
        }
        if (getDialog() != null) { // might already be dismissed
            dismissAllowingStateLoss();
        }
    }

    @Override
    @CallSuper
    public void onNeutralAction(Object item) {
        if (listener != null) {
            listener.onAction(new DialogAction(DialogAction.Action.NEUTRAL, item));
            listener = null;
        }
        if (getDialog() != null) { // might already be dismissed
            dismissAllowingStateLoss();
        }
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        onNeutralAction(null);
        super.onDismiss(dialog);
    }

    // tag will always the class simple name!!! DON'T CHANGE
    @Override
    public void show(FragmentManager manager) {
        // Showing commits a fragment transaction, which throws IllegalStateException once the host
        // state has been saved; that case is logged and the dialog is simply not shown.
        try {
            super.show(manager, getClass().getSimpleName());
        } catch (IllegalStateException e) {
            Timber.e(e, "Can't show dialog anymore.");
        }
    }

    @Override
    public void showAt(FragmentManager manager, View anchor, @Locate int locate, int offsetX, int offsetY) {
        // Anchor, placement and offsets are ignored, and the dialog shows with default
        // positioning.
        show(manager);
    }

    /**
     * prevent wrong usages
     *
     * Please use {@link #show(FragmentManager)}
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Always throws, so this overload cannot set another tag.
        throw new RuntimeException("Because i'm evil, i don't allow Dialogs with different Tags, just for now.");
    }

}
