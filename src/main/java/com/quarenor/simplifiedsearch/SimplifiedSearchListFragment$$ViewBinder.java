/*
 * Connects the search list fragment to its layout. The bind call builds an unbinder that looks up
 * four required views by id and stores them in the fragment's fields. It also attaches a debounced
 * click handler to the new-data button, which calls the fragment's onClickNewDataAvailable. The
 * unbind method reverses this by clearing those fields and detaching the listener, and it can
 * succeed only once per binding.
 */
package com.quarenor.simplifiedsearch;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class SimplifiedSearchListFragment$$ViewBinder<T extends SimplifiedSearchListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SimplifiedSearchListFragment> implements Unbinder {
    protected T target;

    private View newDataAvailableButton;

    /**
     * Every lookup is required, so if the layout lacks any of these ids, construction fails with
     * ButterKnife's exception, which includes the field or method description string.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.acSearchList = finder.findRequiredViewAsType(source, R.id.ac_search_list, "field 'acSearchList'", RecyclerView.class);
      target.newResultsLayout = finder.findRequiredViewAsType(source, R.id.ac_search_new_data, "field 'newResultsLayout'", RelativeLayout.class);
      target.contentView = finder.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", SwipeRefreshLayout.class);
      target.searchResultsIcRefresh = finder.findRequiredViewAsType(source, R.id.ac_search_new_results_ic_refresh, "field 'searchResultsIcRefresh'", ImageView.class);
      View view = finder.findRequiredView(source, R.id.ac_search_new_data_button, "method 'onClickNewDataAvailable'");
      newDataAvailableButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickNewDataAvailable();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.acSearchList = null;
      target.newResultsLayout = null;
      target.contentView = null;
      target.searchResultsIcRefresh = null;

      // The listener is cleared before the view reference is dropped, so the anonymous listener,
      // which captures target, can no longer reach the fragment through the button.
      newDataAvailableButton.setOnClickListener(null);
      newDataAvailableButton = null;

      this.target = null;
    }
  }
}
