package com.quarenor.di.application;

import com.quarenor.net.WsConnection;
import com.quarenor.net.websocket.WebSocketGateway;
import com.quarenor.net.websocket.serializer.WebSocketStructureJsonMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WebSocketGateway, delegating to DataModule.provideWebSocketGateway.
 */
public final class DataModule_ProvideWebSocketGatewayFactory implements Factory<WebSocketGateway> {
  private final DataModule module;
  private final Provider<WebSocketStructureJsonMapper> webSocketStructureJsonMapperProvider;
  private final Provider<WsConnection> wsConnectionProvider;

  public DataModule_ProvideWebSocketGatewayFactory(DataModule module, Provider<WebSocketStructureJsonMapper> webSocketStructureJsonMapperProvider, Provider<WsConnection> wsConnectionProvider) {
    assert module != null;
    this.module = module;
    assert webSocketStructureJsonMapperProvider != null;
    this.webSocketStructureJsonMapperProvider = webSocketStructureJsonMapperProvider;
    assert wsConnectionProvider != null;
    this.wsConnectionProvider = wsConnectionProvider;
  }

  @Override
  public WebSocketGateway get() {
    return Preconditions.checkNotNull(
        module.provideWebSocketGateway(webSocketStructureJsonMapperProvider.get(), wsConnectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebSocketGateway> create(DataModule module, Provider<WebSocketStructureJsonMapper> webSocketStructureJsonMapperProvider, Provider<WsConnection> wsConnectionProvider) {
    return new DataModule_ProvideWebSocketGatewayFactory(module, webSocketStructureJsonMapperProvider, wsConnectionProvider);
  }
}
