/*
 * Registers the device for push notifications with the backend. When UserProxy reports a user id
 * above zero, it asks GCMClient for a fresh registration id and, only if the API accepts it, tells
 * GCMClient the id reached the API. Otherwise it resends the id GCMClient already holds, or emits
 * false when there is none. Every path goes through applySchedulers.
 */
package com.quarenor.app;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.gcm.GCMClient;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;
import com.quarenor.user.UserProxy;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;

public class GcmRegisterUseCase extends UseCase {

    private final ApiService apiService;
    private final GCMClient gcmClient;
    private final UserProxy userProxy;

    public GcmRegisterUseCase(ApiService service, GCMClient gcmClient, ThreadExecutor defaultExecutor, PostExecutionThread defaultThread, UserProxy userProxy) {
        super(defaultExecutor, defaultThread);

        this.apiService = service;
        this.gcmClient = gcmClient;
        this.userProxy = userProxy;

    }

    public Observable<Boolean> registerIfNeeded() {
        String registrationId = gcmClient.getRegistrationId();

        if ( userProxy.getCurrentTwooUserId() > 0 ) {
            // defer postpones registerWithGCM until subscription instead of running it when
            // registerIfNeeded is called.
            return Observable.defer(new Func0<Observable<String>>() {
                @Override
                public Observable<String> call() {
                    return Observable.just(gcmClient.registerWithGCM());
                }
            }).flatMap(new Func1<String, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(String newRegistrationId) {
                            // No id from GCM means no API call; the stream emits false.
                            if (newRegistrationId == null) {
                                return Observable.just(false);
                            }

                            return apiService.registerPushNotificationRegistrationId(newRegistrationId);
                        }
                    }, new Func2<String, Boolean, Boolean>() {
                        @Override
                        public Boolean call(String newRegistrationId, Boolean success) {
                            if ( success ) {
                                gcmClient.updatedRegistrationIdOnApi(newRegistrationId);
                            }
                            return success;
                        }
                    }
            ).compose(applySchedulers());
        } else {
            if ( registrationId == null ) {
                return Observable.just(false).compose(applySchedulers());
            } else {
                // The stored id is sent again, but updatedRegistrationIdOnApi is not called on
                // this path.
                return apiService.registerPushNotificationRegistrationId(registrationId).compose(applySchedulers());
            }
        }
    }



}
