/*
 * Supplies SegmentViralityPresenter instances to Dagger. Each get() builds a new presenter with
 * its no-argument constructor and passes it through the stored members injector before returning
 * it.
 */
package com.quarenor.segmentvirality;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SegmentViralityPresenter_Factory implements Factory<SegmentViralityPresenter> {
  private final MembersInjector<SegmentViralityPresenter> segmentViralityPresenterMembersInjector;

  public SegmentViralityPresenter_Factory(MembersInjector<SegmentViralityPresenter> segmentViralityPresenterMembersInjector) {  
    // Checked only when assertions are enabled; a null injector would otherwise fail on get().
    assert segmentViralityPresenterMembersInjector != null;
    this.segmentViralityPresenterMembersInjector = segmentViralityPresenterMembersInjector;
  }

  @Override
  public SegmentViralityPresenter get() {  
    // Members are injected after construction, so the constructor must not rely on injected
    // fields.
    return MembersInjectors.injectMembers(segmentViralityPresenterMembersInjector, new SegmentViralityPresenter());
  }

  public static Factory<SegmentViralityPresenter> create(MembersInjector<SegmentViralityPresenter> segmentViralityPresenterMembersInjector) {  
    return new SegmentViralityPresenter_Factory(segmentViralityPresenterMembersInjector);
  }
}
