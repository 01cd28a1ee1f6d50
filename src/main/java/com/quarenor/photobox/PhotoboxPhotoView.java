package com.quarenor.photobox;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarenor.proto.PhotoModel;
import com.quarenor.util.Painter;

/**
 * Photobox page for one photo. A tap and a long press go to the listeners; a double tap zooms in
 * two times or back out; a fling down while not zoomed reports a swipe down.
 */
public class PhotoboxPhotoView extends RelativeLayout implements PhotoboxViewPagerView {

    private static final float ZOOM_SCALE = 2f;

    private final ImageView photo;
    private final GestureDetector gestureDetector;

    private PhotoboxViewPagerListeners listeners;
    private boolean zoomed = false;

    public PhotoboxPhotoView(Context context) {
        super(context);

        photo = new ImageView(context);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photo, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        this.setLayoutParams(params);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listeners != null) {
                    listeners.onPhotoClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listeners != null) {
                    listeners.onPhotoLongClick();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomed) {
                    resetZoom();
                } else {
                    zoom(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a mostly vertical, downward fling counts.
                if (!zoomed && listeners != null && velocityY > Math.abs(velocityX)) {
                    listeners.onSwipeDown();
                    return true;
                }
                return false;
            }
        });
    }

    public void bind(PhotoboxViewPagerListeners listeners, PhotoModel photoModel) {
        this.listeners = listeners;
        Painter.paint(getContext(), photoModel.getFullUrl()).into(photo);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void zoom(float pivotX, float pivotY) {
        zoomed = true;
        photo.setPivotX(pivotX);
        photo.setPivotY(pivotY);
        photo.setScaleX(ZOOM_SCALE);
        photo.setScaleY(ZOOM_SCALE);
        if (listeners != null) {
            listeners.onZoom();
        }
    }

    private void resetZoom() {
        zoomed = false;
        photo.setScaleX(1f);
        photo.setScaleY(1f);
        if (listeners != null) {
            listeners.onResetZoom();
        }
    }

    @Override
    public void unbind() {
        listeners = null;
    }
}
