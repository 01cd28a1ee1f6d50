/*
 * Runs the socket connection inside an Android background service, driven by intents built with
 * the two static factory methods and delivered through startService. A connect intent carries the
 * server details in a Bundle. onStartCommand rebuilds a LoppyServer from it, hands the details to
 * the injected WebSocketGateway, and subscribes to its connection stream before asking it to
 * connect. Once the gateway reports true, a second subscription maps each incoming LoppyMessageVO
 * to a LoppyMessage and broadcasts it. A disconnect intent stops the service, and onDestroy closes
 * the socket and drops both subscriptions.
 */
package com.quarenor.net.websocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quarenor.app.LoppyServer;
import com.quarenor.broadcast.Broadcaster;
import com.quarenor.di.InjectingApplication;
import com.quarenor.loppy.LoppyMessage;
import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.websocket.structure.LoppyMessageVO;
import com.quarenor.util.RetryWithDelay;
import com.quarenor.util.StringUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class WebSocketAndroidService extends Service {

  /**
   * Action strings are compared case-insensitively in onStartCommand, and both intents target this
   * same service class.
   */
  public static String INTENT_CONNECT_SOCKET    = "INTENT_CONNECT_SOCKET";
  public static String INTENT_DISCONNECT_SOCKET = "INTENT_DISCONNECT_SOCKET";
  public static final String EXTRA_LOPPYSERVER   = "com.quarenor.intent.EXTRA_LOPPYSERVER";

  @Inject  StructureModelMapper modelMapper;
  @Inject  WebSocketGateway     webSocketGateway;

  /**
   * Kept so that disconnect and onDestroy can unsubscribe. connectionSub watches connection state,
   * and messagesSub watches the incoming message stream; messagesSub is set only after a true
   * connection value.
   */
  private Subscription connectionSub;
  private Subscription messagesSub;


  /**
   * Use this to start the connecting in the background (inside this service).
   *
   * @return an intent that can be passed into the context.startService(intent);.
   */
  public static Intent connectToSocketInBackground(final Context context, final LoppyServer server) {
    Intent intent = new Intent(context, WebSocketAndroidService.class);
    intent.putExtra(EXTRA_LOPPYSERVER, createServerBundle(server));
    intent.setAction(INTENT_CONNECT_SOCKET);
    return intent;
  }

  /**
   * Use this to disconnect the connecting in the background (inside this service).
   *
   * @return an intent that can be passed into the context.startService(intent);.
   */
  public static Intent disconnectFromSocketInBackground(final Context context) {
    Intent intent = new Intent(context, WebSocketAndroidService.class);
    intent.setAction(INTENT_DISCONNECT_SOCKET);
    return intent;
  }

  /**
   * Returning null makes this a started-only service, so clients cannot bind to it.
   */
  @Nullable @Override public IBinder onBind(final Intent intent) {
    return null;
  }


  @Override public void onCreate() {
    super.onCreate();
    // Fields are injected here, before any onStartCommand, so webSocketGateway and modelMapper are
    // set when intents arrive. The cast requires the application class to implement
    // InjectingApplication.
    InjectingApplication app = (InjectingApplication) getApplicationContext();
    app.getApplicationComponentInjector().inject(this);
  }


  @Override public int onStartCommand(final Intent intent, final int flags, final int startId) {
    Timber.d("onStartCommand (" + intent + ", " + flags + ", " + startId + ")");
    // With START_STICKY the system may restart a killed service and call this with a null intent.
    // Such calls, and intents without an action, do nothing.
    if (intent != null && !StringUtil.isEmpty(intent.getAction())) {
      if(intent.getAction().equalsIgnoreCase(INTENT_CONNECT_SOCKET)){
        Timber.v(" -> connecting...");
        // Connect intents must carry this extra, as connectToSocketInBackground ensures. The keys
        // read below must match those written by createServerBundle.
        Bundle b = intent.getBundleExtra(EXTRA_LOPPYSERVER);
        LoppyServer ls = LoppyServer.newInstance(
          b.getString("server"),
          b.getString("lmid"),
          b.getString("esid"),
          b.getString("csid")
        );
        // Server details reach the gateway before connecting, since the gateway builds its
        // connection URI from them.
        webSocketGateway.updateServerDetails(ls.getServer(),ls.getEventsequenceid(),ls.getChatsequenceid(),ls.getLastmessageid());
        connectWebSocket(ls);
      }
      // This only stops the service; the socket is closed afterwards in onDestroy.
      if (intent.getAction().equalsIgnoreCase(INTENT_DISCONNECT_SOCKET)) {
        Timber.v(" -> disconnecting...");
        stopSelf();
      }
    }
    return START_STICKY;
  }
  
  
  @Override public void onDestroy() {
    super.onDestroy();
    // disconnect unsubscribes only while the socket is connected, so both subscriptions are
    // released again below in every case.
    disconnect();
    if (connectionSub != null) {
      connectionSub.unsubscribe();
    }
    if (messagesSub != null) {
      messagesSub.unsubscribe();
    }
    Timber.v("destroyed.");
  }


  private void connectWebSocket(LoppyServer server) {
    Timber.i("connect (" + server + ")");
    // When already connected nothing happens, so a repeated connect intent keeps the existing
    // subscriptions.
    if (!webSocketGateway.isConnected()) {
      
      // The connection stream is subscribed before connect() below, because the gateway's
      // connection listener pushes into the subject that observeConnection creates.
      connectionSub = webSocketGateway
        .observeConnection()
        .retryWhen(new RetryWithDelay(10, 5000))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(new Subscriber<Boolean>() {
                     @Override public void onCompleted() {
                       Timber.v("connection completed");
                     }

                     @Override public void onError(final Throwable e) {
                       Timber.e(e, "Problem connecting to loppy.");
                     }

                     // A true value means the socket is open, so the message stream can now be
                     // subscribed.
                     @Override public void onNext(final Boolean connected) {
                       Timber.v("Websocket is connected? " + connected);
                       if (connected) {
                         startListening();
                       }
                     }
                   }

        );
      webSocketGateway.connect();
      
    }
  }


  private void disconnect() {
    if (webSocketGateway.isConnected()) {
      webSocketGateway.disconnect();
      if (connectionSub != null) {
        connectionSub.unsubscribe();
      }
      if (messagesSub != null) {
        messagesSub.unsubscribe();
      }
    }
  }


  private void startListening() {
    if (webSocketGateway.isConnected()) {
      
      messagesSub = webSocketGateway
        .observeData()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(new Subscriber<LoppyMessageVO>() {
                     @Override public void onCompleted() {
                       Timber.v("stream completed");
                     }

                     @Override public void onError(final Throwable e) {
                       Timber.e(e, "Problem receiving from loppy.");
                     }

                     @Override public void onNext(final LoppyMessageVO messageVO) {
                       
                       // Runs on an io thread, and each message is converted to the app model
                       // before being broadcast from this service's context.
                       LoppyMessage model = modelMapper.map(messageVO);
                       // broadcast the message
                       Broadcaster.broadcastLoppyMessage(WebSocketAndroidService.this, model);
                     }
                   }
        );

    }
  }


  /**
   * Stores the four server fields under short keys. onStartCommand reads the same keys back and
   * passes them to LoppyServer.newInstance in server, lmid, esid, csid order.
   */
  protected static Bundle createServerBundle(LoppyServer server) {
    Bundle b = new Bundle();
    b.putString("server", server.getServer());
    b.putString("csid", server.getChatsequenceid());
    b.putString("esid", server.getEventsequenceid());
    b.putString("lmid", server.getLastmessageid());
    return b;
  }

}
