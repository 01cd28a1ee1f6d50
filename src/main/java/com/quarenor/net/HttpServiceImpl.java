/*
 * Wraps the blocking NetConnection calls in RxJava observables that fetch a URL either as a string
 * or into a file. Each call defers its work, so the connectivity check and the request run again
 * on every subscription. The shared retryLogic resubscribes after failures with a growing delay.
 * Both failure kinds, no active network and a failed request, go through that same retry path
 * before reaching the subscriber.
 */
package com.quarenor.net;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import com.quarenor.exception.NetworkConnectionException;
import com.quarenor.exception.NoNetworkException;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class HttpServiceImpl implements HttpService {

  /**
   * Number of retries after the first failure; together with the range in retryLogic this allows
   * four attempts in total.
   */
  private static final int MAX_CALL_RETRIES = 3;

  private final NetConnection connection;
  private final ConnectivityManager connectivityManager;
  /**
   * Shared by both call methods; retryWhen applies it to each subscription's own error stream, so
   * attempt counting restarts for every new call.
   */
  private Func1<? super Observable<? extends Throwable>, ? extends Observable<?>> retryLogic
      = new Func1<Observable<? extends Throwable>, Observable<?>>() {
    @Override public Observable<?> call(Observable<? extends Throwable> errorNotification) {
      // An observable that emits increments from 1-5.
      Observable<Integer> incrementObservable = Observable.range(1, MAX_CALL_RETRIES + 2);

      // Zip the incrementObservable with the errorNotification.
      // We'll return a pair<throwable, incrementalNumber> for every throwable that
      // occurs. Up to MAX_CALL_RETRIES attempts we retry after a number of seconds
      // equal to the incremental number; after that the throwable is emitted as an error.
      return errorNotification.zipWith(incrementObservable,
          new Func2<Throwable, Integer, Pair<Throwable, Integer>>() {
            @Override public Pair<Throwable, Integer> call(Throwable throwable, Integer i) {
              return Pair.create(throwable, i);
            }
          })
          .flatMap(new Func1<Pair<Throwable, Integer>, Observable<?>>() {
            @Override public Observable<?> call(Pair<Throwable, Integer> attempt) {
              Observable<Long> observable;

              // Example: failures 1, 2 and 3 wait 1, 2 and 3 seconds (6 in all) before
              // resubscribing; the fourth failure has number 4, which exceeds 3, so it is passed
              // on as the final error.
              if (attempt.second > MAX_CALL_RETRIES) {
                Timber.w(" -> Attempted " + MAX_CALL_RETRIES
                        + " times, still failed with a " + attempt.first);
                observable = Observable.error(attempt.first); // didn't succeed, give up
              } else {
                // The timer's single emission is what tells retryWhen to resubscribe to the
                // deferred request.
                observable = Observable.timer(attempt.second, TimeUnit.SECONDS);
              }

              return observable;
            }
          });
    }
  };

  public HttpServiceImpl(NetConnection connection, ConnectivityManager connectivityManager) {
    this.connection = connection;
    this.connectivityManager = connectivityManager;
  }

  @Override public Observable<String> call(final String url) {
    // defer keeps the request out of call() itself, so nothing is sent until subscription, and
    // each retry performs a fresh connectivity check and request on the subscribing thread.
    return Observable.defer(new Func0<Observable<String>>() {
      @Override public Observable<String> call() {
        Observable<String> observable;
        if (isThereInternet()) {
          try {
            Timber.i("Downloading " + url + " to string.");
            String response = connection.request(url);
            observable = Observable.just(response);
          } catch (Exception ex) {
            // Any exception from the request, including a non-2xx status or a malformed URL, is
            // wrapped so subscribers see one exception type.
            observable = Observable.error(new NetworkConnectionException(ex));
          }
        } else {
          observable = Observable.error(new NoNetworkException());
        }
        return observable;
      }
    }).retryWhen(retryLogic);
  }

  /**
   * Same flow as the string variant, but the body is written to fileUri and that file is emitted.
   */
  @Override public Observable<File> call(final String url, final File fileUri) {
    return Observable.defer(new Func0<Observable<File>>() {
      @Override public Observable<File> call() {
        Observable<File> observable;
        if (isThereInternet()) {
          try {
            Timber.i("Downloading " + url + " to file.");
            File response = connection.requestFile(url, fileUri);
            observable = Observable.just(response);
          } catch (Exception ex) {
            observable = Observable.error(new NetworkConnectionException(ex));
          }
        } else {
          observable = Observable.error(new NoNetworkException());
        }
        return observable;
      }
    }).retryWhen(retryLogic);
  }

  private boolean isThereInternet() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // A missing active network gives null; a network that is still connecting counts as available.
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }
}
