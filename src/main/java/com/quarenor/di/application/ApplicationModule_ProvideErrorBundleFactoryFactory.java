/*
 * Supplies ErrorBundleFactory instances by calling the module's no-argument
 * provideErrorBundleFactory on every get(). It has no other dependencies and does no caching.
 */
package com.quarenor.di.application;

import com.quarenor.exception.ErrorBundleFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideErrorBundleFactoryFactory
  implements Factory<ErrorBundleFactory>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideErrorBundleFactoryFactory(ApplicationModule module)
  {
    assert (module != null);
    this.module = module;
  }
  
  @Override
  public ErrorBundleFactory get()
  {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(this.module.provideErrorBundleFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ErrorBundleFactory> create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideErrorBundleFactoryFactory(module);
  }
}
