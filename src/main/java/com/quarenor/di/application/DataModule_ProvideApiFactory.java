/*
 * Dagger factory for ApiGateway. It resolves an ApiRequestBuilder and an AuthorizationManager from
 * their providers, passes them to DataModule.provideApi, and rejects a null result.
 */
package com.quarenor.di.application;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.net.api.ApiGateway;
import com.quarenor.net.api.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiFactory implements Factory<ApiGateway> {
  private final DataModule module;
  /**
   * Resolves through the unscoped builder binding, so each get() here can produce a new
   * ApiRequestBuilder.
   */
  private final Provider<ApiRequestBuilder> builderProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  public DataModule_ProvideApiFactory(DataModule module, Provider<ApiRequestBuilder> builderProvider, Provider<AuthorizationManager> authorizationManagerProvider) {  
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * The providers are called in the order of provideApi's parameters, builder first and then
   * authorization manager; the module then reorders them for the ApiGatewayImpl constructor.
   */
  @Override public ApiGateway get() {  
    return Preconditions.checkNotNull(
        module.provideApi(builderProvider.get(), authorizationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook used by the generated component.
   */
  public static Factory<ApiGateway> create(DataModule module, Provider<ApiRequestBuilder> builderProvider, Provider<AuthorizationManager> authorizationManagerProvider) {  
    return new DataModule_ProvideApiFactory(module, builderProvider, authorizationManagerProvider);
  }
}
