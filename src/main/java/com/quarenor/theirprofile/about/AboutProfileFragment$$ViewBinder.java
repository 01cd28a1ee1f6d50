/*
 * Binds the views of AboutProfileFragment's layout to its fields and wires three tap handlers.
 * bind passes the work to InnerUnbinder. Its constructor looks up each view in source through the
 * Finder, stores it on the target, and attaches a debouncing click listener to the match score
 * frame, the match questions frame and the match questions stats view. unbind reverses this: it
 * nulls the same target fields, detaches those three listeners and drops the target, so it can run
 * only once per bind.
 */
package com.quarenor.theirprofile.about;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;
import com.quarenor.util.LinearListView;
import com.quarenor.util.square.SquareViewPager;

// Generated code from Butter Knife. Do not modify!
public class AboutProfileFragment$$ViewBinder<T extends AboutProfileFragment> implements ViewBinder<T> {
  /**
   * Every lookup happens eagerly in the InnerUnbinder constructor, so a missing required view
   * fails at bind time rather than on first use.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds what unbind needs to undo the binding: the target, plus the three views that received
   * click listeners.
   */
  protected static class InnerUnbinder<T extends AboutProfileFragment> implements Unbinder {
    protected T target;

    /**
     * These three view references exist only so unbind can remove the listeners set on them. They
     * are nulled right after that.
     */
    private View matchscoreFrameView;

    private View matchquestionsFrameView;

    private View matchquestionsStatsView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that gets both a field and a click handler. The view is found untyped
      // first and then cast to the field's type through castView.
      View view;
      // findRequiredViewAsType fails with the quoted description if the id is absent or the view
      // has the wrong type, so the layout must contain every id bound here.
      target.viewpager = finder.findRequiredViewAsType(source, R.id.frag_profile_about_viewpager, "field 'viewpager'", SquareViewPager.class);
      target.aboutmehead = finder.findRequiredViewAsType(source, R.id.frag_profile_about_aboutme_head, "field 'aboutmehead'", TextView.class);
      target.aboutme = finder.findRequiredViewAsType(source, R.id.frag_profile_about_aboutme, "field 'aboutme'", TextView.class);
      target.matchscore = finder.findRequiredViewAsType(source, R.id.frag_profile_about_matchscore, "field 'matchscore'", TextView.class);
      view = finder.findRequiredView(source, R.id.frag_profile_about_matchscore_frame, "field 'matchscoreFrame' and method 'onClickMatchScore'");
      target.matchscoreFrame = finder.castView(view, R.id.frag_profile_about_matchscore_frame, "field 'matchscoreFrame'");
      matchscoreFrameView = view;
      // The debouncing listener ignores further taps until the current one has been processed, so
      // a quick double tap reaches the fragment's handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMatchScore();
        }
      });
      target.verifiedUser = finder.findRequiredViewAsType(source, R.id.frag_profile_about_verified_user, "field 'verifiedUser'", TextView.class);
      target.aboutInfoText = finder.findRequiredViewAsType(source, R.id.frag_profile_about_info_text, "field 'aboutInfoText'", TextView.class);
      target.wantsToMeet = finder.findRequiredViewAsType(source, R.id.frag_profile_about_wantstomeet, "field 'wantsToMeet'", TextView.class);
      target.wantstomeetHead = finder.findRequiredViewAsType(source, R.id.frag_profile_about_wantstomeet_head, "field 'wantstomeetHead'", TextView.class);
      target.matchquestions = finder.findRequiredViewAsType(source, R.id.frag_profile_about_matchquestions, "field 'matchquestions'", TextView.class);
      view = finder.findRequiredView(source, R.id.frag_profile_about_matchquestions_frame, "field 'matchquestionsFrame' and method 'onClickMatchQuestions'");
      target.matchquestionsFrame = finder.castView(view, R.id.frag_profile_about_matchquestions_frame, "field 'matchquestionsFrame'");
      matchquestionsFrameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMatchQuestions();
        }
      });
      target.verifications = finder.findRequiredViewAsType(source, R.id.frag_profile_about_verifications, "field 'verifications'", LinearListView.class);
      target.verificationsHead = finder.findRequiredViewAsType(source, R.id.frag_profile_about_verifications_head, "field 'verificationsHead'", TextView.class);
      // All three clickable views end up in the same fragment logic, because onClickMatchQuestions
      // and onClickMatchGraphs both forward to onClickMatchScore.
      view = finder.findRequiredView(source, R.id.frag_profile_about_matchquestions_stats, "field 'matchquestionsStats' and method 'onClickMatchGraphs'");
      target.matchquestionsStats = finder.castView(view, R.id.frag_profile_about_matchquestions_stats, "field 'matchquestionsStats'");
      matchquestionsStatsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMatchGraphs();
        }
      });
      target.photocount = finder.findRequiredViewAsType(source, R.id.frag_profile_about_photocount, "field 'photocount'", TextView.class);
      target.allPhotosTrigger = finder.findRequiredViewAsType(source, R.id.frag_profile_about_allphotos, "field 'allPhotosTrigger'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewpager = null;
      target.aboutmehead = null;
      target.aboutme = null;
      target.matchscore = null;
      target.matchscoreFrame = null;
      target.verifiedUser = null;
      target.aboutInfoText = null;
      target.wantsToMeet = null;
      target.wantstomeetHead = null;
      target.matchquestions = null;
      target.matchquestionsFrame = null;
      target.verifications = null;
      target.verificationsHead = null;
      target.matchquestionsStats = null;
      target.photocount = null;
      target.allPhotosTrigger = null;

      // Listeners are detached before the view references are dropped. The anonymous listeners
      // capture target, so leaving them attached would keep the fragment reachable from its views.
      matchscoreFrameView.setOnClickListener(null);
      matchscoreFrameView = null;
      matchquestionsFrameView.setOnClickListener(null);
      matchquestionsFrameView = null;
      matchquestionsStatsView.setOnClickListener(null);
      matchquestionsStatsView = null;

      // Clearing target last marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
