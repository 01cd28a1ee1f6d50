/*
 * Contract for background socket connection, disconnection and service shutdown signaling.
 */
package com.quarenor.net;

import com.quarenor.app.LoppyServer;

public interface WebSocketService {

  void connectToSocketInBackground(LoppyServer loppyServer);

  void disconnectFromSocketInBackground();

  void signalBackgroundServiceShutdown();
}
