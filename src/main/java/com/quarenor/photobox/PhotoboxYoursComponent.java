/*
 * Implements PhotoboxActionComponent with no behaviour: every setter is a no-op, and nothing is
 * kept, not even the listeners given to bind.
 */
package com.quarenor.photobox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PhotoboxYoursComponent extends LinearLayout implements PhotoboxActionComponent {

    public PhotoboxYoursComponent(Context context) {
        super(context);
    }

    public PhotoboxYoursComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void setLikePhotoVisible(boolean show) {

    }

    @Override
    public void setCommentPhotoVisible(boolean show) {

    }

    @Override
    public void setCommentBoxVisible(boolean visible) {

    }

    @Override
    public void setLikePhotoEnabled(boolean isEnabled) {

    }

    @Override
    public void bind(PhotoboxListeners listeners) {

    }

    @Override
    public void setImageDescription(String description) {

    }

    @Override
    public void showControls(boolean visible) {

    }

    /**
     * Both photo click hooks always return false, whereas PhotoboxTheirsComponent returns true
     * outside fullscreen.
     */
    @Override
    public boolean onPhotoClick() {
        return false;
    }

    @Override
    public boolean onPhotoLongClick() {
        return false;
    }

    @Override
    public void showOnboarding() {

    }
}
