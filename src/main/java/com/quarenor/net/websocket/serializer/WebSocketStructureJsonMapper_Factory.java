/*
 * Supplies WebSocketStructureJsonMapper to Dagger through one enum constant; each get call builds
 * a new mapper, since its constructor takes no dependencies.
 */
package com.quarenor.net.websocket.serializer;

import dagger.internal.Factory;

public enum WebSocketStructureJsonMapper_Factory implements Factory<WebSocketStructureJsonMapper> {
  INSTANCE;

  @Override
  public WebSocketStructureJsonMapper get() {
    return new WebSocketStructureJsonMapper();
  }

  public static Factory<WebSocketStructureJsonMapper> create() {
    return INSTANCE;
  }
}
