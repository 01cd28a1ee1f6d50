/*
 * Stand-in for the satellite library, which no registry serves here: a task that builds its
 * observable without an argument. Written from the app's callers.
 */
package satellite;

import rx.Observable;

public interface ObservableFactoryNoArg<T> {

    Observable<T> call();
}
