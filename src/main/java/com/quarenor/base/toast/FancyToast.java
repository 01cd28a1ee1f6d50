package com.quarenor.base.toast;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;

/**
 * Provides simple custom Android toasts: a text toast and an icon toast.
 */
public class FancyToast extends Toast {

    /**
     * Only the view for the factory that was used gets set. setText needs a text toast and setIcon
     * needs an icon toast.
     */
    private ImageView imageView;
    private TextView textView;

    private Context context;

    private FancyToast(Context context) {
        super(context);
        this.context = context;
        // Every toast is centred on screen with no offset.
        setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Create a text toast, which displays a given string.
     *
     * @param context  the context
     * @param text     the text string to display
     * @param duration the amount of time to display the toast
     * @return the new text toast
     */
    public static FancyToast createFancyTextToast(Context context, CharSequence text, int duration) {
        FancyToast toast = new FancyToast(context);
        // The view must be set before the text view is looked up, and the text view must exist
        // before setText.
        toast.setView(toast.inflate(R.layout.toast_fancy_text));
        toast.textView = (TextView) toast.getView().findViewById(R.id.toast_fancy_text);
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * Create an image toast, which displays the given icon.
     *
     * @param context the context
     * @param iconId  the resource id of the icon
     * @return the new icon toast
     */
    public static FancyToast createFancyIconToast(Context context, int iconId) {
        // No duration is set, so Toast's default duration applies.
        FancyToast toast = new FancyToast(context);
        toast.setView(toast.inflate(R.layout.toast_fancy_icon));
        toast.imageView = (ImageView) toast.getView().findViewById(R.id.toast_fancy_icon);
        toast.setIcon(iconId);
        return toast;
    }

    public View inflate(int layoutId) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the toast itself holds the view.
        return inflate.inflate(layoutId, null);
    }

    /**
     * Set the toast to the given text.
     *
     * @param textResourceId the toast textView to show
     */
    @Override
    public void setText(@StringRes int textResourceId) {
        // Resolves the id through Sentence and then goes through the CharSequence overload.
        setText(Sentence.get(context, textResourceId));
    }

    /**
     * Set the toast to the given text.
     *
     * @param textCharSequence the toast text to show
     */
    @Override
    public void setText(CharSequence textCharSequence) {
        textView.setText(textCharSequence);
    }

    /**
     * Set the toast to show the given icon image.
     *
     * @param iconResourceId the icon image
     */
    public void setIcon(@DrawableRes int iconResourceId) {
        imageView.setImageResource(iconResourceId);
    }

}
