/*
 * Injects an error message factory and an error bundle factory into a
 * SimplifiedSearchListFragment. It keeps the two providers it is given at construction, and on
 * each injectMembers call it hands them to the static helpers of
 * BaseMvpLceViewStateFragment_MembersInjector. It adds no fields of its own beyond these
 * providers.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.base.fragment.BaseMvpLceViewStateFragment_MembersInjector;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.exception.ErrorMessageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedSearchListFragment_MembersInjector implements MembersInjector<SimplifiedSearchListFragment> {
  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<ErrorBundleFactory> errorBundleFactoryProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise a null provider is stored
   * without any check.
   */
  public SimplifiedSearchListFragment_MembersInjector(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
    assert errorMessageFactoryProvider != null;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    assert errorBundleFactoryProvider != null;
    this.errorBundleFactoryProvider = errorBundleFactoryProvider;
  }

  public static MembersInjector<SimplifiedSearchListFragment> create(Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<ErrorBundleFactory> errorBundleFactoryProvider) {  
      return new SimplifiedSearchListFragment_MembersInjector(errorMessageFactoryProvider, errorBundleFactoryProvider);
  }

  @Override
  public void injectMembers(SimplifiedSearchListFragment instance) {  
    // A null target is rejected here, before either helper is called, so nothing is partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved value; the base injector helper decides when
    // to call get().
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorMessageFactory(instance, errorMessageFactoryProvider);
    BaseMvpLceViewStateFragment_MembersInjector.injectErrorBundleFactory(instance, errorBundleFactoryProvider);
  }
}
