/*
 * Declares a Dagger subcomponent, scoped by TheirProfileScope and built from TheirProfileModule.
 * It injects TheirProfileActivity, AboutProfileFragment and DetailsProfileFragment, and exposes
 * the profile, about and details presenters as provision methods. Any binding with
 * TheirProfileScope is therefore shared by the activity and both fragments for the life of one
 * component instance.
 */
package com.quarenor.di.person;

import com.quarenor.theirprofile.TheirProfileActivity;
import com.quarenor.theirprofile.TheirProfilePresenter;
import com.quarenor.theirprofile.about.AboutProfileFragment;
import com.quarenor.theirprofile.about.AboutProfilePresenter;
import com.quarenor.theirprofile.details.DetailsProfileFragment;
import com.quarenor.theirprofile.details.DetailsProfilePresenter;

import dagger.Subcomponent;

/**
 * This component can be used to inject dependencies to {@link TheirProfileActivity}
 */
@TheirProfileScope
@Subcomponent(modules = TheirProfileModule.class)
public interface TheirProfileComponent {

  AboutProfilePresenter aboutPresenter();

  DetailsProfilePresenter detailsPresenter();

  void inject(TheirProfileActivity profileActivity);

  void inject(AboutProfileFragment aboutProfileFragment);

  void inject(DetailsProfileFragment detailsProfileFragment);

  TheirProfilePresenter profilePresenter();
}
