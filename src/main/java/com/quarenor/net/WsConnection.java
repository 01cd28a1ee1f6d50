/*
 * Opens a WebSocket on the thread executor and forwards its events to a single listener.
 * Connection open and close become onConnectionChange, and text frames become onTextMessage. All
 * error callbacks, and any exception while creating or connecting, become onError. Each connect
 * call replaces currentSocket with a new socket, and isConnected and disconnect act on whichever
 * socket is current.
 */
package com.quarenor.net;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;
import com.quarenor.executor.ThreadExecutor;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class WsConnection {

  private final WebSocketFactory socketFactory;
  private final ThreadExecutor threadExecutor;
  /**
   * volatile so callers on other threads see the socket assigned on the executor thread; readers
   * copy it to a local so the null check and the call use the same socket.
   */
  private volatile WebSocket currentSocket;

  public WsConnection(ThreadExecutor threadExecutor) {
    this.threadExecutor = threadExecutor;
    this.socketFactory = new WebSocketFactory();
  }

  public boolean isConnected() {
    WebSocket socket = currentSocket;
    return socket != null && socket.isOpen();
  }

  /**
   * Does nothing until the executor has assigned a socket.
   */
  public void disconnect() {
    WebSocket socket = currentSocket;
    if (socket != null) {
      socket.disconnect();
    }
  }

  public void connect(final String wsuri, final WebSocketListener listener) {
    threadExecutor.execute(new Runnable() {
      @Override public void run() {
        try {
          currentSocket = socketFactory.createSocket(wsuri);
          // The listener is attached before connect(), so onConnected cannot fire unobserved.
          currentSocket.addListener(new WebSocketAdapter() {
            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
              Timber.v("onConnected (" + websocket.getURI() + ", " + headers + ")");
              listener.onConnectionChange(true);
            }

            @Override
            public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                WebSocketFrame clientCloseFrame, boolean closedByServer) {
              Timber.v("onDisconnected (" + websocket.getURI() + ", " + closedByServer + ")");
              listener.onConnectionChange(false);
            }

            @Override
            public void onConnectError(WebSocket websocket, WebSocketException exception) {
              listener.onError(exception);
            }

            @Override public void onError(WebSocket websocket, WebSocketException cause) {
              listener.onError(cause);
            }

            @Override public void onUnexpectedError(WebSocket websocket, WebSocketException cause) {
              listener.onError(cause);
            }

            @Override public void onTextMessage(WebSocket websocket, String text) {
              Timber.v("onTextMessage (" + text + ")");
              listener.onTextMessage(text);
            }

            @Override
            public void onStateChanged(WebSocket websocket, WebSocketState newState) {
              // State changes are only logged, not forwarded.
              Timber.v("onStateChanged (" + newState + ")");
            }
          });
          // Performs the opening handshake on the executor thread; a failure here is reported
          // through onError.
          currentSocket.connect();
        } catch (Exception e) {
          listener.onError(e);
        }
      }
    });
  }

  public interface WebSocketListener {

    void onTextMessage(String message);

    void onConnectionChange(boolean connected);

    void onError(Exception error);
  }
}
