/*
 * Implements WebSocketService by sending intents to WebSocketAndroidService, so callers start and
 * stop the socket work without touching the service class directly.
 */
package com.quarenor.net.websocket;

import android.content.Context;
import android.content.Intent;

import com.quarenor.app.LoppyServer;
import com.quarenor.net.WebSocketService;

public class WebSocketServiceProxy implements WebSocketService {

  private final Context context;

  public WebSocketServiceProxy(final Context context) {
    // Only the application context is kept, so the proxy does not hold on to a shorter-lived
    // context such as an Activity.
    this.context = context.getApplicationContext();
  }

  @Override public void connectToSocketInBackground(final LoppyServer loppyServer) {
    final Intent startServiceActionFromScratchIntent = WebSocketAndroidService.connectToSocketInBackground(context, loppyServer);
    context.startService(startServiceActionFromScratchIntent);
  }

  @Override public void disconnectFromSocketInBackground() {
    // Disconnect is sent as an action the running service handles by stopping itself.
    // signalBackgroundServiceShutdown stops it directly, and both paths end in onDestroy.
    final Intent startServiceActionFromScratchIntent = WebSocketAndroidService.disconnectFromSocketInBackground(context);
    context.startService(startServiceActionFromScratchIntent);
  }

  @Override public void signalBackgroundServiceShutdown() {
    Intent intent = new Intent(context, WebSocketAndroidService.class);
    context.stopService(intent);
  }
  
}
