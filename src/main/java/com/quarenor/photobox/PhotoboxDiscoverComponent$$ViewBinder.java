/*
 * Binds the two vote buttons of PhotoboxDiscoverComponent and their click handlers, and undoes
 * that binding. bind creates an InnerUnbinder whose constructor looks up each required view,
 * stores it in the target's ImageButton field and attaches a debouncing click listener that calls
 * the target's vote method. The unbinder keeps its own view references so unbind can still clear
 * the listeners after the target fields are nulled.
 */
package com.quarenor.photobox;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class PhotoboxDiscoverComponent$$ViewBinder<T extends PhotoboxDiscoverComponent> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PhotoboxDiscoverComponent> implements Unbinder {
        protected T target;

        private View discoverYesView;

        private View discoverNoView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string goes into the error Butter Knife reports if the view is
            // missing or of the wrong type.
            view = finder.findRequiredView(source, R.id.photobox_discover_button_yes, "field 'discoverYesButton' and method 'onVoteYesClick'");
            target.discoverYesButton = (ImageButton) finder.castView(view, R.id.photobox_discover_button_yes, "field 'discoverYesButton'");
            discoverYesView = view;
            // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap casts
            // one vote.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onVoteYesClick();
                }
            });
            view = finder.findRequiredView(source, R.id.photobox_discover_button_no, "field 'discoverNoButton' and method 'onVoteNoClick'");
            target.discoverNoButton = (ImageButton) finder.castView(view, R.id.photobox_discover_button_no, "field 'discoverNoButton'");
            discoverNoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onVoteNoClick();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target doubles as the bound flag: it is nulled at the end, so a second unbind throws
            // here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.discoverYesButton = null;
            target.discoverNoButton = null;

            // Listeners are cleared through the retained views because the target's fields are
            // already null at this point.
            discoverYesView.setOnClickListener(null);
            discoverYesView = null;
            discoverNoView.setOnClickListener(null);
            discoverNoView = null;

            this.target = null;
        }
    }
}
