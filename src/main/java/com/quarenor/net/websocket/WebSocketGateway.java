package com.quarenor.net.websocket;

import com.quarenor.net.websocket.structure.LoppyMessageVO;

import rx.Observable;

/**
 * Implementations may expect observeConnection before connect, and observeData after connect.
 */
public interface WebSocketGateway {

  boolean isConnected();

  /**
   * Subscribe to the observable that will produce values when the connection changes.
   *
   * @return a Boolean observable.
   */
  Observable<Boolean> observeConnection();

  void connect();

  void disconnect();

  void updateServerDetails(String server, String eventsequenceid, String chatsequenceid, String lastmessageid);

  Observable<LoppyMessageVO> observeData();

}
