package com.quarenor.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.MarginLayoutParamsCompat;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarenor.proto.IdentifierEnum;
import com.quarenor.proto.UIUpdateModel;

public class UIUtil {

    /**
     * The payload of a {@link com.quarenor.proto.EventEnum#UI_UPDATE} event: which screen, and
     * whether it is now visible to the user.
     */
    public static UIUpdateModel build(IdentifierEnum identifier, boolean isVisible) {
        UIUpdateModel model = new UIUpdateModel();
        model.setIdentifier(identifier);
        model.setVisible(isVisible);
        return model;
    }

    /**
     * VISIBLE when visible is true, else GONE.
     */
    public static void switchVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE when visible is true, else INVISIBLE, so the view keeps its place in the layout.
     */
    public static void switchInVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static float getDipToPixel(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Padding given as start, top, end, bottom, so it follows the layout direction.
     */
    public static void setPadding(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }

    /**
     * Margins given as start, top, end, bottom, so they follow the layout direction.
     */
    public static void setMargins(ViewGroup.MarginLayoutParams params, int start, int top, int end, int bottom) {
        params.setMargins(start, top, end, bottom);
        MarginLayoutParamsCompat.setMarginStart(params, start);
        MarginLayoutParamsCompat.setMarginEnd(params, end);
    }

    /**
     * Layout direction follows the locale only from API 17 on. Below that every layout is left to
     * right and nothing is mirrored.
     */
    public static boolean getShouldAdaptForRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isRTL(Context context) {
        return getShouldAdaptForRtl()
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Pagers, tab bars and bottom bars are laid out left to right in every locale; their positions
     * are mirrored through {@link #getProcessedPagerAdapterPosition(Context, int, int)} instead.
     */
    public static void fixLayoutDirection(View view) {
        if (isRTL(view.getContext())) {
            ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Gives a page (or any view below a view fixed by {@link #fixLayoutDirection(View)}) the layout
     * direction of the locale again.
     */
    public static void resetLayoutDirection(View view) {
        if (getShouldAdaptForRtl()) {
            ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_LOCALE);
        }
    }

    /**
     * In RTL the positions run from the right: with 3 pages, position 0 becomes 2 and 2 becomes 0.
     * In LTR the position is returned as given.
     */
    public static int getProcessedPagerAdapterPosition(Context context, int count, int position) {
        if (isRTL(context)) {
            return count - 1 - position;
        }
        return position;
    }

    /**
     * Tints the compound drawables of the text view with the color, which android:drawableTint
     * does not do before API 23.
     */
    public static void fixDrawableTint(Context context, TextView textView, @ColorRes int color) {
        int tint = ContextCompat.getColor(context, color);
        Drawable[] drawables = textView.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
                wrapped.setBounds(drawable.copyBounds());
                DrawableCompat.setTint(wrapped, tint);
                drawables[i] = wrapped;
            }
        }
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * @return the drawable resource, tinted with the color
     */
    public static Drawable setTint(Context context, @DrawableRes int drawable, @ColorRes int color) {
        Drawable wrapped = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawable).mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color));
        return wrapped;
    }

    /**
     * Tints the drawable itself with the color.
     */
    public static void setTint(Context context, Drawable drawable, @ColorRes int color) {
        DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(context, color));
    }

    public static boolean hasCamera(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * Keeps the first letter and masks the rest, e.g. "Anna" becomes "A***".
     */
    public static String hideUsername(String username) {
        if (username == null || username.length() <= 1) {
            return username;
        }
        StringBuilder hidden = new StringBuilder(username.substring(0, 1));
        for (int i = 1; i < username.length(); i++) {
            hidden.append('*');
        }
        return hidden.toString();
    }

    /**
     * False when the user switched animations off in the developer options (animator duration
     * scale 0).
     */
    public static boolean getSystemAnimationsEnabled(Context context) {
        float scale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        } else {
            scale = Settings.System.getFloat(context.getContentResolver(), Settings.System.ANIMATOR_DURATION_SCALE, 1f);
        }
        return scale != 0f;
    }

    /**
     * Returns 0 when the platform defines no status_bar_height.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * @return the size of the default display in pixels (x is the width, y the height)
     */
    public static Point getDimensions(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static int getScreenHeight(Context context) {
        return getDimensions(context).y;
    }

    /**
     * The screen size class of the configuration: 1 small, 2 normal, 3 large, 4 xlarge (0 when
     * undefined).
     */
    public static int getScreenRatio(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
