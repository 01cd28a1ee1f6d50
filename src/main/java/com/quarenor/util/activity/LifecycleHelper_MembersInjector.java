/*
 * A Dagger members injector that sets LifecycleHelper.lazyUserUseCase to a Lazy wrapper over the
 * held UserUseCase provider. The static injectLazyUserUseCase sets the same field from whatever
 * provider is passed in.
 */
package com.quarenor.util.activity;

import com.quarenor.user.UserUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LifecycleHelper_MembersInjector implements MembersInjector<LifecycleHelper> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public LifecycleHelper_MembersInjector(Provider<UserUseCase> userUseCaseProvider) {  
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<LifecycleHelper> create(
      Provider<UserUseCase> userUseCaseProvider) {    
    return new LifecycleHelper_MembersInjector(userUseCaseProvider);
  }

  @Override
  public void injectMembers(LifecycleHelper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // DoubleCheck.lazy asks the provider only on the first get() and returns that same instance
    // afterwards. The use case is therefore not built until a resume from the background first
    // needs it.
    instance.lazyUserUseCase = DoubleCheck.lazy(userUseCaseProvider);
  }
  
  
  public static void injectLazyUserUseCase(
      LifecycleHelper instance, Provider<UserUseCase> lazyUserUseCaseProvider) {  
    instance.lazyUserUseCase = DoubleCheck.lazy(lazyUserUseCaseProvider);
  }
}
