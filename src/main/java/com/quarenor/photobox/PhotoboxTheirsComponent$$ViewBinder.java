/*
 * Wires a PhotoboxTheirsComponent to the views in its layout: the inner unbinder's constructor
 * looks up each required view by id, stores it in the target's fields, and attaches click, focus
 * and text-change listeners that call the target's handler methods. The unbinder keeps its own
 * references to the three views that carry listeners, and to the text watcher, so unbind can
 * detach exactly those listeners later. bind must run first, and unbind may run only once after
 * it, since a second call throws.
 */
package com.quarenor.photobox;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.util.EditTextBackEvent;

public class PhotoboxTheirsComponent$$ViewBinder<T extends PhotoboxTheirsComponent> implements ViewBinder<T> {

    /**
     * All the work happens in the unbinder's constructor, so the returned object is the only
     * handle for releasing these bindings later.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PhotoboxTheirsComponent> implements Unbinder {
        /**
         * These three views and the watcher below are held only so unbind can remove the listeners
         * attached in the constructor.
         */
        private View likeView;
        private View commentButtonView;
        private View commentBoxView;
        private TextWatcher commentBoxTextWatcher;
        protected T target;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each findRequired call fails when the id is absent from source, and the quoted text
            // names the field and methods in that error.
            target.photoboxTheirs = finder.findRequiredViewAsType(source, R.id.photobox_actions_theirs, "field 'photoboxTheirs'", PhotoboxTheirsComponent.class);
            view = finder.findRequiredView(source, R.id.photobox_actions_theirs_like, "field 'likePhoto' and method 'onClickLikePhoto'");
            target.likePhoto = (ImageButton) finder.castView(view, R.id.photobox_actions_theirs_like, "field 'likePhoto'");
            this.likeView = view;

            // The debouncing listener swallows rapid repeat clicks, so a quick double tap reaches
            // onClickLikePhoto once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.onClickLikePhoto();
                }
            });

            view = finder.findRequiredView(source, R.id.photobox_actions_theirs_commentbutton, "field 'sendComment' and method 'onClickSendComment'");
            target.sendComment = (ImageButton) finder.castView(view, R.id.photobox_actions_theirs_commentbutton, "field 'sendComment'");
            this.commentButtonView = view;

            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View view) {
                    target.onClickSendComment();
                }
            });

            target.commentSection = finder.findRequiredViewAsType(source, R.id.photobox_actions_theirs_commentsection, "field 'commentSection'", FrameLayout.class);
            target.metaSection = finder.findRequiredViewAsType(source, R.id.photobox_actions_theirs_box, "field 'metaSection'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.photobox_actions_theirs_commentbox, "field 'commentBox', method 'onFocusTextChanged', and method 'onCommentTextChange'");
            target.commentBox = (EditTextBackEvent) finder.castView(view, R.id.photobox_actions_theirs_commentbox, "field 'commentBox'");
            this.commentBoxView = view;

            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    target.onFocusTextChanged(hasFocus);
                }
            });

            // Only onTextChanged forwards to the target, and the other two callbacks stay empty.
            // The instance is kept in a field because removeTextChangedListener needs the same
            // object that was added.
            commentBoxTextWatcher = new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.onCommentTextChange(s);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            };

            ((TextView) view).addTextChangedListener(this.commentBoxTextWatcher);

            target.commentBg = finder.findRequiredViewAsType(source, R.id.photobox_actions_theirs_commentbg, "field 'commentBg'", ImageView.class);
            target.imageDescription = finder.findRequiredViewAsType(source, R.id.photobox_actions_theirs_description, "field 'imageDescription'", TextView.class);
        }

        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a repeated call is rejected instead of
            // touching released views.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.photoboxTheirs = null;
                target.likePhoto = null;
                target.sendComment = null;
                target.commentSection = null;
                target.metaSection = null;
                target.commentBox = null;
                target.commentBg = null;
                target.imageDescription = null;
                // Listeners come off the views before the references are dropped, so the views
                // stop holding handlers that reach the released target.
                this.likeView.setOnClickListener((View.OnClickListener) null);
                this.likeView = null;
                this.commentButtonView.setOnClickListener((View.OnClickListener) null);
                this.commentButtonView = null;
                this.commentBoxView.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                ((TextView) this.commentBoxView).removeTextChangedListener(this.commentBoxTextWatcher);
                this.commentBoxTextWatcher = null;
                this.commentBoxView = null;
                // Clearing target last is what lets the null check above catch a second call.
                this.target = null;
            }
        }
    }
}
