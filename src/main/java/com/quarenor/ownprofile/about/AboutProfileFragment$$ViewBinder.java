/*
 * Connects the about-profile fragment's layout views to the fragment's fields and click methods
 * using ButterKnife, and later undoes that connection. bind creates an InnerUnbinder, and its
 * constructor looks up every view in the source, casts it and assigns it to the target fragment.
 * Views that react to clicks get a debouncing listener that calls back into the fragment. The
 * unbinder keeps the target and the clickable views so that unbind can clear the fragment's fields
 * and remove every listener it attached.
 */
package com.quarenor.ownprofile.about;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

/**
 * The binder keeps no state of its own; all lookups run right away inside the InnerUnbinder
 * constructor, so the views must already exist in source when bind is called.
 */
public class AboutProfileFragment$$ViewBinder<T extends AboutProfileFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The private View fields hold only views that received a click listener, so that unbind can
   * remove those listeners. Views bound without a handler, such as myName or avatarContainer, are
   * reached only through the target's fields.
   */
  protected static class InnerUnbinder<T extends AboutProfileFragment> implements Unbinder {
    protected T target;

    private View popularityView;
    private View anonymousView;
    private View premiumView;
    private View creditsView;
    private View avatarView;
    private View avatarUploadView;
    private View uploadFabView;
    private View myInfoEditView;
    private View myFilterEditView;

    /**
     * For each view, findRequiredView locates it by id and castView converts it to the field's
     * type. The description string names the field and method for the exception ButterKnife raises
     * when the id is absent or the type does not match, so a missing view stops the binding part
     * way through.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.own_profile_product_popularity, "field 'productPopularity' and method 'onClickPopularity'");
      target.productPopularity = (Button) finder.castView(view, R.id.own_profile_product_popularity, "field 'productPopularity'");
      popularityView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
      // onClickPopularity once rather than starting two purchases.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickPopularity();
        }
      });
      view = finder.findRequiredView(source, R.id.own_profile_product_anonymous, "field 'productAnonymous' and method 'onClickBrowseAnon'");
      target.productAnonymous = (Button) finder.castView(view, R.id.own_profile_product_anonymous, "field 'productAnonymous'");
      anonymousView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBrowseAnon();
        }
      });
      view = finder.findRequiredView(source, R.id.own_profile_product_premium, "field 'productPremium' and method 'onClickPremium'");
      target.productPremium = (Button) finder.castView(view, R.id.own_profile_product_premium, "field 'productPremium'");
      premiumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickPremium();
        }
      });
      view = finder.findRequiredView(source, R.id.own_profile_product_credits, "field 'productCredits' and method 'onClickCredits'");
      target.productCredits = (Button) finder.castView(view, R.id.own_profile_product_credits, "field 'productCredits'");
      creditsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCredits();
        }
      });
      view = finder.findRequiredView(source, R.id.own_profile_avatar, "field 'avatar' and method 'onClickAvatar'");
      target.avatar = (ImageView) finder.castView(view, R.id.own_profile_avatar, "field 'avatar'");
      avatarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAvatar();
        }
      });
      // avatarContainer has no click handler, so it is assigned to the fragment field in one typed
      // step and is not kept by the unbinder.
      target.avatarContainer = finder.findRequiredViewAsType(source, R.id.own_profile_avatar_container, "field 'avatarContainer'", BlurredAvatarContainer.class);
      view = finder.findRequiredView(source, R.id.own_profile_avatar_upload, "field 'avatarUpload' and method 'onClickAvatarUpload'");
      target.avatarUpload = (TextView) finder.castView(view, R.id.own_profile_avatar_upload, "field 'avatarUpload'");
      avatarUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAvatarUpload();
        }
      });
      target.myName = finder.findRequiredViewAsType(source, R.id.own_profile_my_name, "field 'myName'", TextView.class);
      target.myInfo = finder.findRequiredViewAsType(source, R.id.own_profile_my_info, "field 'myInfo'", TextView.class);
      target.myFilters = finder.findRequiredViewAsType(source, R.id.own_profile_my_filters, "field 'myFilters'", TextView.class);
      target.avatarUploadProgress = finder.findRequiredViewAsType(source, R.id.own_profile_avatar_upload_progress, "field 'avatarUploadProgress'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.own_profile_uploadFab, "field 'uploadFab' and method 'onClickUploadFab'");
      target.uploadFab = (FloatingActionButton) finder.castView(view, R.id.own_profile_uploadFab, "field 'uploadFab'");
      uploadFabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickUploadFab();
        }
      });
      target.openPlayground = finder.findRequiredViewAsType(source, R.id.own_profile_playground, "field 'openPlayground'", Button.class);
      target.premiumIntersitial = finder.findRequiredViewAsType(source, R.id.own_profile_interstitial, "field 'premiumIntersitial'", PremiumIntersitial.class);
      // The edit views only receive clicks and have no field on the fragment, so they are kept
      // here solely so their listeners can be removed in unbind.
      view = finder.findRequiredView(source, R.id.own_profile_my_info_edit, "method 'onClickEditMyinfo'");
      myInfoEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickEditMyinfo();
        }
      });
      view = finder.findRequiredView(source, R.id.own_profile_my_filter_edit, "method 'onClickEditFilter'");
      myFilterEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickEditFilter();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is set to null at the end of unbind, so a second call reaches this check and
      // throws instead of dereferencing fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.productPopularity = null;
      target.productAnonymous = null;
      target.productPremium = null;
      target.productCredits = null;
      target.avatar = null;
      target.avatarContainer = null;
      target.avatarUpload = null;
      target.myName = null;
      target.myInfo = null;
      target.myFilters = null;
      target.avatarUploadProgress = null;
      target.uploadFab = null;
      target.openPlayground = null;
      target.premiumIntersitial = null;

      // Removing each listener breaks the view's link to an anonymous listener that captures
      // target, so a view that outlives the binding no longer holds the fragment.
      popularityView.setOnClickListener(null);
      popularityView = null;
      anonymousView.setOnClickListener(null);
      anonymousView = null;
      premiumView.setOnClickListener(null);
      premiumView = null;
      creditsView.setOnClickListener(null);
      creditsView = null;
      avatarView.setOnClickListener(null);
      avatarView = null;
      avatarUploadView.setOnClickListener(null);
      avatarUploadView = null;
      uploadFabView.setOnClickListener(null);
      uploadFabView = null;
      myInfoEditView.setOnClickListener(null);
      myInfoEditView = null;
      myFilterEditView.setOnClickListener(null);
      myFilterEditView = null;

      // Clearing target last marks the binding as released and is what the guard at the top of
      // unbind tests for.
      this.target = null;
    }
  }
}
