/*
 * Provides the action bar laid over a photo: a like button, a comment box with a send button, and
 * an optional description. After the views are bound on inflation, the host drives it through the
 * PhotoboxActionComponent methods and receives likes, comments, pager locking and onboarding state
 * through the PhotoboxListeners given to bind. Focus on the comment box switches between two
 * modes: showCommentControl dims the background, locks the pager and opens the keyboard, and
 * hideCommentControl undoes each step. bind must come before any click, focus or photo tap, since
 * those paths use listeners without a null check.
 */
package com.quarenor.photobox;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.base.activity.BaseMvpViewStateActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.Dialogs;
import com.quarenor.util.EditTextBackEvent;

public class PhotoboxTheirsComponent extends RelativeLayout implements PhotoboxActionComponent {
    @BindView(R.id.photobox_actions_theirs)
    PhotoboxTheirsComponent photoboxTheirs;

    @BindView(R.id.photobox_actions_theirs_like)
    ImageButton likePhoto;

    @BindView(R.id.photobox_actions_theirs_commentbutton)
    ImageButton sendComment;

    @BindView(R.id.photobox_actions_theirs_commentsection)
    FrameLayout commentSection;

    @BindView(R.id.photobox_actions_theirs_box)
    LinearLayout metaSection;

    @BindView(R.id.photobox_actions_theirs_commentbox)
    EditTextBackEvent commentBox;

    @BindView(R.id.photobox_actions_theirs_commentbg)
    ImageView commentBg;

    @BindView(R.id.photobox_actions_theirs_description)
    TextView imageDescription;

    private PhotoboxListeners listeners;

    public PhotoboxTheirsComponent(Context context) {
        super(context);
    }

    public PhotoboxTheirsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because every line below reads a bound field.
        ButterKnife.bind(this);

        // set proper like button to background
        likePhoto.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_oval_green));
        // Runs the send-button rule once on the initial text so the button matches it before any
        // typing; an empty box starts with the button hidden and disabled.
        onCommentTextChange(commentBox.getText().toString());

        // A back press with the keyboard up leaves comment mode only while the box holds focus;
        // otherwise this listener does nothing.
        commentBox.setOnEditTextImeBackListener(new EditTextBackEvent.EditTextImeBackListener() {
            public void onImeBack(EditTextBackEvent ctrl, String text) {
                if (commentBox.hasFocus()) {
                    hideCommentControl();
                }
            }
        });

        // size the like and send buttons to match the comment box height once laid out
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, since before layout commentBg's height would
                // still be 0. A height of 120, for example, makes both buttons 120 by 120. The
                // casts require both buttons to sit in a LinearLayout.
                int commentBoxHeight = commentBg.getHeight();
                LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) likePhoto.getLayoutParams();
                likeParams.width = commentBoxHeight;
                likeParams.height = commentBoxHeight;
                likePhoto.setLayoutParams(likeParams);

                LinearLayout.LayoutParams sendParams = (LinearLayout.LayoutParams) sendComment.getLayoutParams();
                sendParams.width = commentBoxHeight;
                sendParams.height = commentBoxHeight;
                sendComment.setLayoutParams(sendParams);
            }
        });

    }

    @Override
    public void setLikePhotoVisible(boolean show) {
        likePhoto.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCommentPhotoVisible(boolean show) {
        commentSection.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCommentBoxVisible(boolean visible) {
        if (!visible) {
            hideCommentControl();
        } else {
            showCommentControl();
        }
    }

    @Override
    public void setLikePhotoEnabled(boolean isEnabled) {
        likePhoto.setEnabled(isEnabled);
        // An enabled button gets the thin white border and a disabled one the green oval, which is
        // also what onClickLikePhoto leaves behind after a like.
        int backgroundRes = isEnabled
                ? R.drawable.oval_transparent_border_white_thin
                : R.drawable.background_oval_green;
        likePhoto.setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
    }

    @Override
    public void bind(PhotoboxListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void setImageDescription(String description) {
        // Null and empty descriptions both hide the view with GONE, so it takes no space.
        if (description != null && description.length() > 0) {
            imageDescription.setVisibility(VISIBLE);
            imageDescription.setText(description);
        } else {
            imageDescription.setVisibility(GONE);
        }

        // Clearing the box fires the text watcher, which hides and disables the send button again.
        commentBox.setText("");
    }

    @Override
    public void showControls(boolean visible) {
        // nothing to do here
    }

    @Override
    public boolean onPhotoClick() {
        // Returns false only in fullscreen. Otherwise the tap is consumed: it leaves comment mode
        // if the box has focus, or else likes the photo if liking is still enabled, or else does
        // nothing.
        if (listeners.getIsFullscreen()) {
            return false;
        } else if (commentBox.hasFocus()) {
            hideCommentControl();
        } else if (likePhoto.isEnabled()) {
            onClickLikePhoto();
        }

        return true;
    }

    @Override
    public boolean onPhotoLongClick() {
        return false;
    }

    @Override
    public void showOnboarding() {
        // Posted so the dialog anchors to likePhoto once the view has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = null;
                // The first matching context type supplies the fragment manager; if none matches,
                // no dialog is shown.
                if (getContext() instanceof FragmentActivity) {
                    fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
                } else if (getContext() instanceof BaseMvpViewStateActivity) {
                    fragmentManager = ((BaseMvpViewStateActivity) getContext()).getSupportFragmentManager();
                } else if (getContext() instanceof BaseMvpActivity) {
                    fragmentManager = ((BaseMvpActivity) getContext()).getSupportFragmentManager();
                }

                if (fragmentManager != null) {
                    PhotoboxLikeOnboardingAnchorDialog dialog = DialogFactory.getPhotoboxLikeOnboardingAnchorDialog(new DialogListener() {
                        @Override
                        public void onAction(DialogAction dialogAction) {
                            // Any action on the dialog records the onboarding as shown.
                            listeners.setOnboardingShown(true);
                        }
                    });
                    dialog.showAt(fragmentManager, likePhoto, Dialogs.LOCATE_ABOVE, 0, 0);
                }
            }
        });
    }

    @OnTextChanged(R.id.photobox_actions_theirs_commentbox)
    protected void onCommentTextChange(CharSequence s) {
        // Whitespace alone does not count: "  " trims to length 0 and hides the send button, while
        // " hi " trims to "hi", length 2, and shows it.
        boolean isEnabled = s.toString().trim().length() > 0;
        sendComment.setEnabled(isEnabled);
        sendComment.setVisibility(isEnabled ? VISIBLE : INVISIBLE);
    }

    @OnClick(R.id.photobox_actions_theirs_like)
    protected void onClickLikePhoto() {
        // Disabling right after notifying blocks a second like, both from the button and from
        // onPhotoClick.
        listeners.onLikeClick();
        setLikePhotoEnabled(false);
    }

    @OnClick(R.id.photobox_actions_theirs_commentbutton)
    protected void onClickSendComment() {
        // The text is read before the box is cleared. The clear then hides the send button through
        // the text watcher, and comment mode is closed.
        listeners.onPhotoComment(commentBox.getText().toString());
        commentBox.setText("");
        setCommentBoxVisible(false);
    }

    @OnFocusChange(R.id.photobox_actions_theirs_commentbox)
    protected void onFocusTextChanged(boolean hasFocus) {
        // Focus alone decides the mode, so any gain or loss of focus on the box opens or closes
        // comment mode, whether it comes from a tap or from code.
        if (hasFocus) {
            showCommentControl();
        } else {
            hideCommentControl();
        }
    }

    private void showCommentControl() {
        // Locking the pager stops swipes from changing photos while a comment is being typed.
        listeners.setPagerEnabled(false);
        photoboxTheirs.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_black_fade75));

        // The description is hidden and later restored only if it has text, matching the check in
        // hideCommentControl.
        if (imageDescription.getText().length() > 0) {
            imageDescription.setVisibility(GONE);
        }

        // The keyboard is requested only when the box actually took focus.
        if (commentBox.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentBox, 0);
        }
    }

    private void hideCommentControl() {
        listeners.setPagerEnabled(true);
        photoboxTheirs.setBackground(null);

        if (imageDescription.getText().length() > 0) {
            imageDescription.setVisibility(VISIBLE);
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentBox.getWindowToken(), 0);
        commentBox.clearFocus();
    }
}
