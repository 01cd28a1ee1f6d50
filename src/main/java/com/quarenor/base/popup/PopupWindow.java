package com.quarenor.base.popup;

import android.view.Gravity;
import android.view.View;

import com.quarenor.R;
import com.quarenor.util.UIUtil;

/**
 * A PopupWindow that places itself beside an anchor view according to a gravity and can dismiss
 * itself after a delay.
 */
public class PopupWindow extends android.widget.PopupWindow {
    /**
     * Zero or negative disables auto-hide; a positive value is the delay in milliseconds.
     */
    int autoHideMilliSeconds = 0;

    /**
     * @param anchorView This view which will be used as the "anchor". The popupWindow will be aligned to this view.
     * @param gravity    Gravity where the popupWindow is displayed. E.g.: BOTTOM would display the popup under the specified anchorView.
     */
    public void showAt(final View anchorView, final int gravity, final int paddingX, final int paddingY) {
        // posted so the position is calculated after the anchor view has been laid out
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                // marks the anchor view for a new layout pass
                anchorView.forceLayout();
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int anchorViewX = location[0];
                int anchorViewY = location[1];
                int anchorViewWidth = anchorView.getMeasuredWidth();
                int anchorViewHeight = anchorView.getMeasuredHeight();
                // The content is measured without constraints so its natural size is known before
                // placement. For example, with the anchor at x=100 and width 40 and the content
                // width 60, BOTTOM gives x = 100 + 20 - 30 = 90, centred under the anchor.
                PopupWindow.this.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int contentWidth = PopupWindow.this.getContentView().getMeasuredWidth();
                int contentHeight = PopupWindow.this.getContentView().getMeasuredHeight();
                int marginFromAnchor = anchorView.getResources().getDimensionPixelSize(R.dimen.space0_25x);
                // A gravity other than the six handled leaves the popup at the screen origin,
                // shifted only by the padding.
                int popupPositionX = 0, popupPositionY = 0;
                switch (gravity) {
                    // Side placements centre the popup vertically on the anchor, with
                    // marginFromAnchor between the two.
                    case Gravity.START:
                    case Gravity.LEFT:
                        popupPositionY = anchorViewY + (anchorViewHeight / 2) - (contentHeight / 2);
                        popupPositionX = anchorViewX - contentWidth - marginFromAnchor;
                        break;
                    case Gravity.RIGHT:
                    case Gravity.END:
                        popupPositionY = anchorViewY + (anchorViewHeight / 2) - (contentHeight / 2);
                        popupPositionX = anchorViewX + anchorViewWidth + marginFromAnchor;
                        break;
                    case Gravity.TOP:
                        popupPositionX = anchorViewX + (anchorViewWidth / 2) - (contentWidth / 2);
                        popupPositionY = anchorViewY - contentHeight - marginFromAnchor;
                        break;
                    case Gravity.BOTTOM:
                        popupPositionX = anchorViewX + (anchorViewWidth / 2) - (contentWidth / 2);
                        popupPositionY = anchorViewY + anchorViewHeight + marginFromAnchor;
                        break;
                }
                // Padding is added after placement, so it shifts the popup the same way for every
                // gravity.
                popupPositionX += paddingX;
                popupPositionY += paddingY;

                switch (gravity) {
                    case Gravity.TOP:
                        setAnimationStyle(R.style.PopupAnim_top);
                        break;
                    case Gravity.BOTTOM:
                        setAnimationStyle(R.style.PopupAnim_bottom);
                        break;
                    case Gravity.LEFT:
                        setAnimationStyle(R.style.PopupAnim_left);
                        break;
                    case Gravity.RIGHT:
                        setAnimationStyle(R.style.PopupAnim_right);
                        break;
                    // In right-to-left layouts START is the right side, so the animation is
                    // mirrored.
                    case Gravity.START:
                        if (UIUtil.isRTL(anchorView.getContext())) {
                            setAnimationStyle(R.style.PopupAnim_right);
                            setAnimationStyle(R.style.PopupAnim_right);
                        } else {
                            setAnimationStyle(R.style.PopupAnim_left);
                        }
                        break;
                    case Gravity.END:
                        if (UIUtil.isRTL(anchorView.getContext())) {
                            setAnimationStyle(R.style.PopupAnim_left);
                        } else {
                            setAnimationStyle(R.style.PopupAnim_right);
                        }
                        break;
                }

                // the position is given in screen coordinates, relative to the root view
                showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, popupPositionX, popupPositionY);

                // hides the popupWindow after a given amount of milliseconds
                if (autoHideMilliSeconds > 0) {
                    // The dismissal is posted to the anchor view's queue. The isShowing check
                    // skips popups that were already dismissed by an outside touch or otherwise.
                    anchorView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isShowing()) {
                                try {
                                    PopupWindow.this.dismiss();
                                } catch (Exception e) {
                                    // failures while dismissing are ignored
                                }
                            }
                        }
                    }, autoHideMilliSeconds);
                }
            }
        });
    }

    /**
     * Sets time in milliseconds after which the popupWindow will hide
     *
     * @param milliSeconds Time in milliseconds
     */
    public void setAutohide(int milliSeconds) {
        autoHideMilliSeconds = milliSeconds;
    }
}
