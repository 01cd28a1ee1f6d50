/*
 * Controls the background socket connection to a Loppy server. Server details come from the user
 * proxy, and a connect only goes ahead when stored credentials exist. Each server that is emitted
 * triggers the socket service to connect in the background. Disconnecting and shutting the service
 * down go straight to the socket service and return no observable.
 */
package com.quarenor.app;

import com.quarenor.auth.AuthorizationManager;
import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.WebSocketService;
import com.quarenor.user.UserProxy;

import rx.Observable;
import rx.functions.Action1;

public class LoppyConnectionUseCase extends UseCase {
    private final WebSocketService webSocketService;
    private final UserProxy userProxy;
    private final AuthorizationManager authorizationManager;

    public LoppyConnectionUseCase(WebSocketService webSocketService,
                                  UserProxy userProxy,
                                  AuthorizationManager authorizationManager,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.webSocketService = webSocketService;
        this.userProxy = userProxy;
        this.authorizationManager = authorizationManager;
    }

    public Observable<LoppyServer> getServerDetails() {
        return userProxy
                .getLoppyServer()
                .compose(applySchedulers());
    }

    /**
     * The check uses canTryAutoLogin, which reads the stored credentials flag, so a logged-out
     * user never opens a socket. The doOnNext side effect runs once for each emitted server,
     * before the value reaches the subscriber.
     */
    public Observable<LoppyServer> connect() {
        // only connect if the user is logged in
        if (authorizationManager.canTryAutoLogin()) {
            // get the server details and start the socket connection in the background
            return getServerDetails()
                    .doOnNext(new Action1<LoppyServer>() {
                        @Override
                        public void call(LoppyServer loppyServer) {
                            webSocketService.connectToSocketInBackground(loppyServer);
                        }
                    })
                    .compose(applySchedulers());
        } else {
            // The logged-out path emits a single null rather than an error or an empty stream, so
            // subscribers must accept a null server.
            return Observable.just(null);
        }
    }

    public void disconnect() {
        webSocketService.disconnectFromSocketInBackground();
    }


    /**
     * This method shuts down the service completely, use it only if the service will not be brought back online
     */
    public void killService() {
        webSocketService.signalBackgroundServiceShutdown();
    }

}
