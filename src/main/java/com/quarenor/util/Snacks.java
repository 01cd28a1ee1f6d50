/*
 * Static helpers for short user messages. They show plain toasts and FancyToast toasts, from
 * either a string or a resource id resolved through Sentence, plus a long Snackbar on a view.
 * Toasts built from text take their length from getToastDuration, so long texts stay on screen
 * longer.
 */
package com.quarenor.util;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.quarenor.base.toast.FancyToast;
import com.quarenor.l18n.Sentence;

public class Snacks {
    
    public static void toast(Context context, int textResId) {
        Toast toast = makeDefaultToast(context, Sentence.get(context, textResId));
        toast.show();
    }

    public static void toast(Context context, String text) {
        Toast toast = makeDefaultToast(context, text);
        toast.show();
    }

    public static void fancyTextToast(Context context, int textResId) {
        fancyTextToast(context, Sentence.get(context, textResId));
    }

    public static void fancyTextToast(Context context, String text) {
        Toast toast = FancyToast.createFancyTextToast(
                context,
                text,
                getToastDuration(text)
        );

        toast.show();
    }

    /**
     * The icon toast has no text, so its duration is left entirely to FancyToast.
     */
    public static void fancyIconToast(Context context, int drawableResId) {
        Toast toast = FancyToast.createFancyIconToast(
                context,
                drawableResId
        );

        toast.show();
    }

    public static void bar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    private static Toast makeDefaultToast(Context context, String text) {
        return Toast.makeText(
                context,
                text,
                getToastDuration(text)
        );
    }

    /**
     * Texts longer than 40 characters get LENGTH_LONG: 40 characters stays short, 41 goes long. A
     * null text throws NullPointerException when its length is read.
     */
    private static int getToastDuration(String text) {
        int duration = Toast.LENGTH_SHORT;

        if (text.length() > 40) {
            duration = Toast.LENGTH_LONG;
        }

        return duration;
    }
}
