package com.quarenor.base.overlay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import com.quarenor.R;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.dialog.Dialogs;
import com.quarenor.base.dialog.FancyDialogDelegate;

/**
 * The content of a fancy dialog shown as a layout over the screen instead of in a window of its own.
 * It is placed in a layout by its owner; its structure is built from the arguments when it is
 * attached to the window. Like the dialogs, the first action reaches the listener and hides the
 * overlay.
 */
public abstract class FancyOverlay extends FrameLayout implements Dialogs {

    private final FancyDialogDelegate delegate = new FancyDialogDelegate();

    private Bundle arguments;

    private DialogListener listener;

    public FancyOverlay(@NonNull Context context) {
        this(context, null);
    }

    public FancyOverlay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_fancy, this, false);
        addView(v);
        ButterKnife.bind(delegate, v);
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public abstract DialogStructure onCreateFancyLayout();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        delegate.setDialogStructure(onCreateFancyLayout());
        // There is no dialog: the buttons' click listeners get null for it.
        delegate.onViewCreated(getContext(), null);
    }

    @Override
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager) {
        setVisibility(VISIBLE);
    }

    /**
     * An overlay covers the screen, so the anchor is not used.
     */
    @Override
    public void showAt(FragmentManager manager, View targetAnchorView, @Locate int locate, int xOffset, int yOffset) {
        show(manager);
    }

    @Override
    public void onPositiveAction(Object obj) {
        sendAction(new DialogAction(DialogAction.Action.POSITIVE, obj));
    }

    @Override
    public void onNegativeAction(Object obj) {
        sendAction(new DialogAction(DialogAction.Action.NEGATIVE, obj));
    }

    @Override
    public void onNeutralAction(Object obj) {
        sendAction(new DialogAction(DialogAction.Action.NEUTRAL, obj));
    }

    /**
     * An overlay has no window of its own, so there is no dialog to create.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return null;
    }

    private void sendAction(DialogAction action) {
        if (listener != null) {
            listener.onAction(action);
            listener = null;
        }
        setVisibility(GONE);
    }
}
