/*
 * Fills WebSocketAndroidService's two @Inject fields from Dagger providers, pulling a value from
 * each provider at injection time. The constructor's asserts reject null providers only when Java
 * assertions are enabled. injectMembers rejects a null service with NullPointerException, and each
 * static helper sets a single field.
 */
package com.quarenor.net.websocket;

import com.quarenor.mapping.StructureModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSocketAndroidService_MembersInjector implements MembersInjector<WebSocketAndroidService> {
  private final Provider<WebSocketGateway> webSocketGatewayProvider;
  private final Provider<StructureModelMapper> modelMapperProvider;

  public WebSocketAndroidService_MembersInjector(Provider<WebSocketGateway> webSocketGatewayProvider, Provider<StructureModelMapper> modelMapperProvider) {  
    assert webSocketGatewayProvider != null;
    this.webSocketGatewayProvider = webSocketGatewayProvider;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
  }

  public static MembersInjector<WebSocketAndroidService> create(Provider<WebSocketGateway> webSocketGatewayProvider, Provider<StructureModelMapper> modelMapperProvider) {  
      return new WebSocketAndroidService_MembersInjector(webSocketGatewayProvider, modelMapperProvider);
  }

  @Override
  public void injectMembers(WebSocketAndroidService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether services share one instance depends on how
    // that provider is scoped.
    instance.webSocketGateway = webSocketGatewayProvider.get();
    instance.modelMapper = modelMapperProvider.get();
  }

  public static void injectWebSocketGateway(WebSocketAndroidService instance, Provider<WebSocketGateway> webSocketGatewayProvider) {
    instance.webSocketGateway = webSocketGatewayProvider.get();
  }

  public static void injectModelMapper(WebSocketAndroidService instance, Provider<StructureModelMapper> modelMapperProvider) {
    instance.modelMapper = modelMapperProvider.get();
  }
}
