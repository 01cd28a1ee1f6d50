/*
 * A Dagger factory that creates a new LifecycleHelper on every get() call. It fills the helper's
 * injected fields through the held members injector before returning it.
 */
package com.quarenor.util.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LifecycleHelper_Factory implements Factory<LifecycleHelper> {
  private final MembersInjector<LifecycleHelper> lifecycleHelperMembersInjector;

  public LifecycleHelper_Factory(
      MembersInjector<LifecycleHelper> lifecycleHelperMembersInjector) {
    assert lifecycleHelperMembersInjector != null;
    this.lifecycleHelperMembersInjector = lifecycleHelperMembersInjector;
  }

  @Override
  public LifecycleHelper get() {  
    // The no-argument constructor leaves lazyUserUseCase null. Injection here sets it before the
    // helper leaves the factory.
    return MembersInjectors.injectMembers(
        lifecycleHelperMembersInjector, new LifecycleHelper());
  }

  public static Factory<LifecycleHelper> create(
        MembersInjector<LifecycleHelper> lifecycleHelperMembersInjector) {    
    return new LifecycleHelper_Factory(lifecycleHelperMembersInjector);
  }
}
