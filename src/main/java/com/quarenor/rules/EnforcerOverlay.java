package com.quarenor.rules;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.quarenor.base.dialog.DialogStructure;
import com.quarenor.base.overlay.FancyOverlay;

/**
 * Overlay-view counterpart of the enforcer dialog: it builds the same structure through
 * EnforcerDialog's static builder, using style 8 and its own arguments, and acts as the parent for
 * button taps.
 */
public class EnforcerOverlay extends FancyOverlay {

	public EnforcerOverlay(@NonNull Context context) {
		super(context);
	}

	public EnforcerOverlay(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public DialogStructure onCreateFancyLayout() {
		return EnforcerDialog.onCreateFancyDialog(this, getContext(), getArguments(), 8);
	}
}
