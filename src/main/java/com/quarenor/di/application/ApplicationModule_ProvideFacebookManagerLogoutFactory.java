/*
 * Supplies FacebookManagerLogout instances by calling the module's no-argument
 * provideFacebookManagerLogout on every get(). It keeps no result between calls.
 */
package com.quarenor.di.application;

import com.quarenor.auth.FacebookManagerLogout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFacebookManagerLogoutFactory
  implements Factory<FacebookManagerLogout>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideFacebookManagerLogoutFactory(ApplicationModule module)
  {
    assert (module != null);
    this.module = module;
  }
  
  @Override
  public FacebookManagerLogout get()
  {
    // A null returned by the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideFacebookManagerLogout(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<FacebookManagerLogout> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideFacebookManagerLogoutFactory(module);
  }
}
