/*
 * Responds to an InstanceID token refresh by fetching a new GCM token and sending it to the server
 * through ApiService. The token is saved locally only when the server reports success.
 * Dependencies are injected at the start of each refresh, and the whole chain runs on the io
 * scheduler with its outcome only logged.
 */
package com.quarenor.gcm;

import android.util.Pair;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.quarenor.di.InjectingApplication;
import com.quarenor.net.ApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Listener to renew the GCM id if it expires.
 */
public class InstanceIDService extends InstanceIDListenerService {
    @Inject GCMClient gcmClient;
    @Inject ApiService apiService;

    public InstanceIDService() {
        super();
    }

    // Called if the InstanceID token is updated. This may occur if the security of
    // the previous token had been compromised. Note that this is called when the InstanceID token
    // is initially generated so this is where you would retrieve the token.
    @Override
    public void onTokenRefresh() {
        // The injected fields stay null until this runs, so it must come before the chain is
        // built; the cast assumes the application context is an InjectingApplication.
        InjectingApplication app = (InjectingApplication)getApplicationContext();
        app.getApplicationComponentInjector().inject(this);

        // defer delays the blocking registerWithGCM call until subscription, so it runs on the io
        // thread chosen by subscribeOn rather than on the caller's thread.
        Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return Observable.just(gcmClient.registerWithGCM());
            }
        }).flatMap(new Func1<String, Observable<Pair<Boolean, String>>>() {
            @Override
            public Observable<Pair<Boolean, String>> call(String newId) {
                // Pairs each server result with the id it was sent for; because the second source
                // emits only once, one Pair comes out per server emission.
                return Observable.combineLatest(
                        apiService.registerPushNotificationRegistrationId(newId),
                        Observable.just(newId), new Func2<Boolean,String,Pair<Boolean,String>>(){
                            @Override
                            public Pair<Boolean, String> call(Boolean result, String currentRegistrationId) {
                                return new Pair<Boolean,String>(result, currentRegistrationId);
                            }
                        });
            }
        }).doOnNext(new Action1<Pair<Boolean, String>>() {
            @Override
            public void call(Pair<Boolean, String> registrationPair) {
                // A false result skips the local save, so the previously stored id stays in place.
                if (registrationPair.first){
                    gcmClient.updatedRegistrationIdOnApi(registrationPair.second);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Action1<Pair<Boolean, String>>() {
            @Override
            public void call(Pair<Boolean, String> booleanStringPair) {
                Timber.i("Registration " + booleanStringPair.first);
            }
        },new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Couldn't refresh instanceID token.");
            }
        });
    }
}
