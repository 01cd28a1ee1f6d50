package com.quarenor.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * Styles parts of a text. Each part is given as a start index and a length; apply() gives the
 * styled text to put in a TextView. Clickable parts need a LinkMovementMethod on that TextView.
 */
public class Makeup {

    public interface OnClickMakeup {
        void onClick();
    }

    private final SpannableString text;

    public Makeup(String text) {
        this.text = new SpannableString(text);
    }

    public Makeup boldify(int start, int length) {
        text.setSpan(new StyleSpan(Typeface.BOLD), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Makeup colorize(int start, int length, int color) {
        text.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Makeup addClick(final OnClickMakeup onClick, int start, int length) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.onClick();
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence apply() {
        return text;
    }
}
