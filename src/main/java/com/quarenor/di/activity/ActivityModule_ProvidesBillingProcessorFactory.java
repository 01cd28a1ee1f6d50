/*
 * Supplies BillingProcessor by calling ActivityModule.providesBillingProcessor on each get(). That
 * call casts the module's activity to the billing handler, so a failing cast surfaces here, and a
 * null result throws NullPointerException.
 */
package com.quarenor.di.activity;

import com.anjlab.android.iab.v3.BillingProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBillingProcessorFactory implements Factory<BillingProcessor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesBillingProcessorFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BillingProcessor get() {  
    return Preconditions.checkNotNull(
        module.providesBillingProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingProcessor> create(ActivityModule module) {  
    return new ActivityModule_ProvidesBillingProcessorFactory(module);
  }
}
