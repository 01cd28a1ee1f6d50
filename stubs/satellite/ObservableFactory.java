/*
 * Stand-in for the satellite library, which no registry serves here: a task that builds its
 * observable from one argument (the presenters' actions take a ValueMap). Written from the app's
 * callers.
 */
package satellite;

import rx.Observable;

public interface ObservableFactory<A, T> {

    Observable<T> call(A arg);
}
