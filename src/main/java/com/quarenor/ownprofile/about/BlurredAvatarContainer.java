package com.quarenor.ownprofile.about;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Container of the own profile's avatar whose background is the avatar itself, loaded (blurred)
 * through Picasso as a Target.
 */
public class BlurredAvatarContainer extends FrameLayout implements Target {

    public BlurredAvatarContainer(Context context) {
        super(context);
    }

    public BlurredAvatarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurredAvatarContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * The error drawable of the request, if any, replaces the background.
     */
    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (errorDrawable != null) {
            setBackground(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
