/*
 * Dagger factory for ApiRequestBuilder. Each get() resolves the JSON serializer, the NetConnection
 * and the AuthorizationManager, hands them to DataModule.provideApiRequestBuilder, and rejects a
 * null result. No scope applies to the module method, so each call here yields a new builder.
 */
package com.quarenor.di.application;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.net.NetConnection;
import com.quarenor.net.api.ApiRequestBuilder;
import com.quarenor.net.api.serializer.StructureJsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideApiRequestBuilderFactory implements Factory<ApiRequestBuilder> {
  private final DataModule module;
  private final Provider<StructureJsonSerializer> structureJsonSerializerProvider;
  /**
   * Backed by the unscoped NetConnection binding, so every get() also builds a new connection
   * around the shared OkHttpClient.
   */
  private final Provider<NetConnection> connectionProvider;
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  /**
   * All four arguments are null-checked only when assertions are enabled.
   */
  public DataModule_ProvideApiRequestBuilderFactory(DataModule module, Provider<StructureJsonSerializer> structureJsonSerializerProvider, Provider<NetConnection> connectionProvider, Provider<AuthorizationManager> authorizationManagerProvider) {  
    assert module != null;
    this.module = module;
    assert structureJsonSerializerProvider != null;
    this.structureJsonSerializerProvider = structureJsonSerializerProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * The three providers are resolved left to right in the module method's parameter order. The
   * module then looks up the ConnectivityManager itself, so that value does not come from any
   * provider.
   */
  @Override public ApiRequestBuilder get() {  
    return Preconditions.checkNotNull(
        module.provideApiRequestBuilder(structureJsonSerializerProvider.get(), connectionProvider.get(), authorizationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook used by the generated component.
   */
  public static Factory<ApiRequestBuilder> create(DataModule module, Provider<StructureJsonSerializer> structureJsonSerializerProvider, Provider<NetConnection> connectionProvider, Provider<AuthorizationManager> authorizationManagerProvider) {  
    return new DataModule_ProvideApiRequestBuilderFactory(module, structureJsonSerializerProvider, connectionProvider, authorizationManagerProvider);
  }
}
