/*
 * Overlays an indeterminate white ProgressBar on a Button inside a FrameLayout and switches
 * between a normal look and a loading look. Every constructor adds the progress bar, but only the
 * AttributeSet constructors add the button; they also read the texts, style, initial loading state
 * and autoDisableClickable from XML. enableLoadingState and disableLoadingState set the loading
 * flag and call checkState, which swaps the button text and fades the spinner. Clicks, enabled
 * state, text and listener are forwarded to the inner button.
 */
package com.quarenor.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quarenor.R;

/**
 * Should be created via XML.
 * This button has a wrapper with a progressbar inside covering it and a clickable button,
 * when the loadingstate is active it will show the progressbar and, with autoDisableClickable set, not allow clicks.
 */
public class ProgressButton extends FrameLayout {
	Button button;
	ProgressBar progress;
	private CharSequence defaultText;
	private CharSequence loadingText;
	private boolean loading;
	private boolean autoDisableClickable;

	public ProgressButton(final Context context) {
		super(context);
		init(context);
	}

	public ProgressButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ProgressButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(final Context context) {
		progress = new ProgressBar(context);
		addView(progress);
		// Hidden at first; checkState fades it in only while loading.
		progress.setAlpha(0.0f);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			progress.setIndeterminateTintList(ColorStateList.valueOf(0xffffffff));
		} else {
			// setIndeterminateTintList needs API 21, so older versions tint the drawable white
			// with a colour filter instead.
			progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
		}
		progress.setIndeterminate(true);
		LayoutParams layoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.image32),
				getResources().getDimensionPixelSize(R.dimen.image32), Gravity.END | Gravity.CENTER_VERTICAL);
		UIUtil.setMargins(layoutParams, 0, 0, (int) UIUtil.getDipToPixel(context, 16), 0);
		progress.setLayoutParams(layoutParams);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The progress bar is added before the button, so without a higher elevation the
			// button would draw over it.
			progress.setElevation(10);
		}

		this.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	private void init(final Context context, final AttributeSet attrs) {
		init(context);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
		// defaultText has not been read yet; without attribute 1 the loading text falls back to it below.
		loadingText = defaultText;
		int customStyle = 0;
		// Attribute indices within R.styleable.ProgressButton.
		if (typedArray.hasValue(1)) {
			loadingText = typedArray.getString(1);
		}
		if (typedArray.hasValue(2)) {
			loading = typedArray.getBoolean(2, false);
		}
		if (typedArray.hasValue(0)) {
			// Used at the button as both theme overlay and default style attribute; it stays 0
			// when unset.
			customStyle = typedArray.getResourceId(0, -1);
		}
		if (typedArray.hasValue(3)) {
			defaultText = typedArray.getText(3);
		}
		if (typedArray.hasValue(4)) {
			autoDisableClickable = typedArray.getBoolean(4, false);
		}
		typedArray.recycle();
		button = new Button(new ContextThemeWrapper(context, customStyle), null, customStyle);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		button.setLayoutParams(layoutParams);
		button.setGravity(Gravity.CENTER);
		addView(button);
		// Without attribute 3, the text comes from whatever the style set on the button.
		if (defaultText == null) {
			defaultText = button.getText().toString();
		}
		if (loadingText == null) {
			loadingText = defaultText;
		}
		if (loading) {
			// Applies the XML loading value so the text and spinner match it from the start.
			enableLoadingState();
		} else {
			disableLoadingState();
		}
	}

	@Override
	public boolean performClick() {
		// Without an inner button there is nothing to click, so false is returned.
		return button != null? button.performClick(): false;
	}

	public void disableLoadingState() {
		// Only the inner button's clickable flag changes, and only when autoDisableClickable is set.
		if (autoDisableClickable) {
			button.setClickable(true);
		}
		loading = false;
		checkState();
	}

	public void enableLoadingState() {
		if (autoDisableClickable) {
			button.setClickable(false);
		}
		loading = true;
		checkState();
	}

	@Override
	public boolean isEnabled() {
		return button.isEnabled();
	}

	@Override
	public void setEnabled(final boolean enabled) {
		button.setEnabled(enabled);
	}

	/**
	 * Changes only the shown text and keeps defaultText, so the next loading state change puts
	 * defaultText back.
	 */
	public final void setText(final CharSequence text) {
		button.setText(text);
	}

	@Override
	public void setOnClickListener(final OnClickListener l) {
		button.setOnClickListener(l);
	}

	private void checkState() {
		if (!loading) {
			button.setText(defaultText);
			// Fading out takes 750 ms and fading in takes 350 ms. Each animation starts from the
			// current alpha, so a quick toggle reverses a fade midway.
			progress.animate().alpha(0.0f).setDuration(750).start();
		} else {
			button.setText(loadingText);
			progress.animate().alpha(1.0f).setDuration(350).start();
		}
	}


}
