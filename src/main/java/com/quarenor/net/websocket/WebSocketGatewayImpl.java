/*
 * Wraps a WsConnection and exposes it as two RxJava streams: connection state through a
 * BehaviorSubject and decoded messages through a PublishSubject. The base server URI and three id
 * counters are set by updateServerDetails, advanced by every received message and turned into the
 * connect URI, so a reconnect resumes from the last ids seen. observeConnection must be called
 * before connect, because the connection listener writes into the subject it creates. Each connect
 * also completes and replaces the message subject, so data subscribers must subscribe again after
 * reconnecting.
 */
package com.quarenor.net.websocket;

import com.quarenor.exception.LoppyException;
import com.quarenor.net.WsConnection;
import com.quarenor.net.websocket.serializer.WebSocketStructureJsonMapper;
import com.quarenor.net.websocket.structure.LoppyChatVO;
import com.quarenor.net.websocket.structure.LoppyEventVO;
import com.quarenor.net.websocket.structure.LoppyMessageVO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * WebSocket gateway.
 */
public class WebSocketGatewayImpl implements WebSocketGateway {

  private final WebSocketStructureJsonMapper webSocketStructureJsonMapper;
  private final WsConnection wsConnection;
  /**
   * Replaced on every connect. On disconnect the listener completes both subjects, and
   * connectionObserver stays null until observeConnection first runs.
   */
  private       PublishSubject<LoppyMessageVO>  fromSocketSubject;
  private       BehaviorSubject<Boolean>        connectionObserver;

  private String baseServerUri;
  /**
   * Counters start at 0 and are only replaced, by updateServerDetails or checkMessageIds, never
   * incremented.
   */
  private long lastmessageid = 0;
  private long chatsequenceid = 0;
  private long eventsequenceid = 0;
  

  public WebSocketGatewayImpl(final WebSocketStructureJsonMapper webSocketStructureJsonMapper,
                              final WsConnection wsConnection) {
    this.webSocketStructureJsonMapper = webSocketStructureJsonMapper;
    this.wsConnection = wsConnection;
    this.fromSocketSubject = PublishSubject.create();
  }

  @Override public boolean isConnected() {
    return this.wsConnection.isConnected();
  }

  @Override public void connect() {
    // Completing the old subject ends subscriptions from an earlier connection before the new
    // subject takes over.
    if (fromSocketSubject != null && !fromSocketSubject.hasCompleted()) {
      fromSocketSubject.onCompleted();
    }
    fromSocketSubject = PublishSubject.create();
    fromSocketSubject.onBackpressureDrop();

    this.wsConnection.connect(buildFullServerUri(), new WsConnection.WebSocketListener() {
      @Override public void onConnectionChange(final boolean isConnected) {
        // A false value is followed by completing both subjects, so subscribers see their streams
        // end instead of waiting for more.
        connectionObserver.onNext(isConnected);
        if (!isConnected) {
          connectionObserver.onCompleted();
          fromSocketSubject.onCompleted();
        }
      }
      @Override public void onError(final Exception cause) {
        connectionObserver.onError(new LoppyException(cause));
      }

      @Override public void onTextMessage(final String message) {
        // Ids are updated before the message is emitted, so a reconnect triggered while handling
        // it already uses the newer counters.
        LoppyMessageVO messageVO = webSocketStructureJsonMapper.deserializeLoppyMessageResponse(message);
        checkMessageIds(messageVO);
        fromSocketSubject.onNext(messageVO);
      }

    });
  }
  
  @Override public Observable<Boolean> observeConnection() {
    BehaviorSubject<Boolean> behaviorSubject = null;
    // While connected, the existing subject is shared, and as a BehaviorSubject it replays its
    // latest value to the new subscriber. Otherwise a fresh subject is made, since the old one may
    // have completed.
    if (isConnected()) {
      behaviorSubject = connectionObserver;
    } else {
      connectionObserver = BehaviorSubject.create();
      behaviorSubject = connectionObserver;
    }
    return behaviorSubject;
  }


  @Override public void updateServerDetails(final String server, final String eventsequenceid, final String chatsequenceid, final String lastmessageid) {
    this.baseServerUri = server;
    // A null argument keeps the previous counter, and a non-numeric string throws
    // NumberFormatException from Long.parseLong. baseServerUri is replaced even when null.
    if (eventsequenceid != null) {
      this.eventsequenceid = Long.parseLong(eventsequenceid);
    }
    if (chatsequenceid != null) {
      this.chatsequenceid = Long.parseLong(chatsequenceid);
    }
    if (lastmessageid != null) {
      this.lastmessageid = Long.parseLong(lastmessageid);
    }
  }

  @Override public void disconnect() {
    wsConnection.disconnect();
  }

  @Override public Observable<LoppyMessageVO> observeData() {
    return fromSocketSubject.onBackpressureDrop();
  }


  private void checkMessageIds(final LoppyMessageVO message) {

    // Starting from the stored counters means ids not above them change nothing.
    long highestreceivedMessageId = chatsequenceid;
    long highestreceivedEventId = eventsequenceid;
    long associatedMessageId = 0;
    
    if (message.getEvent() != null && !message.getEvent().isEmpty()){
      for (Map.Entry<String, LoppyEventVO> e : message.getEvent().entrySet()) {
        long receivedId = Long.parseLong(e.getKey());
        if (receivedId > highestreceivedEventId) {
          highestreceivedEventId = receivedId;
        }
      }
    }
    
    // Map keys are ids as decimal strings. For example, chatsequenceid 5 with chat keys 3, 7 and 6
    // gives highestreceivedMessageId 7, and associatedMessageId comes from entry 7, since only a
    // key above the running maximum updates it.
    if (message.getChat() != null && !message.getChat().isEmpty()){
      for (Map.Entry<String, LoppyChatVO> e : message.getChat().entrySet()) {
        long receivedId = Long.parseLong(e.getKey());
        if (receivedId > highestreceivedMessageId) {
          highestreceivedMessageId = receivedId;
          associatedMessageId = e.getValue().getMessageId();
        }
      }
    }

    Timber.i("Update ids : " + highestreceivedEventId + " vs " + eventsequenceid + ", and " +
               highestreceivedMessageId + " vs " + chatsequenceid);
    
    // If no chat key exceeds chatsequenceid, associatedMessageId stays 0 and lastmessageid becomes
    // 0.
    this.lastmessageid  = associatedMessageId;
    this.chatsequenceid = highestreceivedMessageId;
    this.eventsequenceid = highestreceivedEventId;
  }


  /**
   * Return the full URI needed to connect to the server according to our last message ids.
   *
   * @return the full string + parameters.
   */
  private String buildFullServerUri() {
    String uri;
    try {
      // The whole suffix is URL-encoded before it is appended. For example, ids 12, 7 and 3 give
      // &chat=12%7C7&event=3, which is encoded to %26chat%3D12%257C7%26event%3D3.
      uri = baseServerUri + URLEncoder.encode("&chat=" + this.lastmessageid + "%7C" + this.chatsequenceid + "&event=" + this.eventsequenceid, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a standard charset on every Java platform, so this fallback to the bare base URI
      // is not expected to run.
      Timber.e(e, "This should never happen.");
      uri = baseServerUri;
    }
    return uri;
  }
}
