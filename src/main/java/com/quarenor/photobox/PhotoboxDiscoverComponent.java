/*
 * Action component offering only two vote buttons; every other PhotoboxActionComponent method is a
 * no-op or returns false. ButterKnife binds the buttons once inflation finishes, and their clicks
 * are forwarded to the listeners passed to bind.
 */
package com.quarenor.photobox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;

public class PhotoboxDiscoverComponent extends LinearLayout implements PhotoboxActionComponent {

    @BindView(R.id.photobox_discover_button_yes)
    ImageButton discoverYesButton;
    @BindView(R.id.photobox_discover_button_no)
    ImageButton discoverNoButton;
    /**
     * Set only by bind and read by both vote handlers.
     */
    private PhotoboxListeners listeners;

    public PhotoboxDiscoverComponent(Context context) {
        super(context);
    }

    public PhotoboxDiscoverComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The button fields are set here, so showControls needs the layout to have been inflated
        // first.
        ButterKnife.bind(this);
    }

    @Override
    public void setLikePhotoVisible(boolean show) {

    }

    @Override
    public void setCommentPhotoVisible(boolean show) {

    }

    @Override
    public void setCommentBoxVisible(boolean show) {

    }

    @Override
    public void setLikePhotoEnabled(boolean enabled) {

    }

    @Override
    public void bind(PhotoboxListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void setImageDescription(String text) {

    }

    @Override
    public void showControls(boolean show) {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout while they are hidden.
        discoverYesButton.setVisibility(show ? VISIBLE : INVISIBLE);
        discoverNoButton.setVisibility(show ? VISIBLE : INVISIBLE);
    }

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

    @OnClick(R.id.photobox_discover_button_yes)
    protected void onVoteYesClick() {
        // Relies on bind having supplied listeners before any click arrives.
        listeners.onVoteYesClick();
    }

    @OnClick(R.id.photobox_discover_button_no)
    protected void onVoteNoClick() {
        listeners.onVoteNoClick();
    }
}
