/*
 * Supplies SkeletonPresenter instances: each get call builds a new presenter with its no-argument
 * constructor, passes it through the stored members injector and returns it.
 */
package com.quarenor.skeleton;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SkeletonPresenter_Factory implements Factory<SkeletonPresenter> {
  private final MembersInjector<SkeletonPresenter> skeletonPresenterMembersInjector;

  public SkeletonPresenter_Factory(
      MembersInjector<SkeletonPresenter> skeletonPresenterMembersInjector) {
    assert skeletonPresenterMembersInjector != null;
    this.skeletonPresenterMembersInjector = skeletonPresenterMembersInjector;
  }

  @Override
  public SkeletonPresenter get() {
    // Nothing is cached here, so two get calls yield two distinct presenters.
    return MembersInjectors.injectMembers(skeletonPresenterMembersInjector, new SkeletonPresenter());
  }

  public static Factory<SkeletonPresenter> create(
      MembersInjector<SkeletonPresenter> skeletonPresenterMembersInjector) {
    return new SkeletonPresenter_Factory(skeletonPresenterMembersInjector);
  }
}
