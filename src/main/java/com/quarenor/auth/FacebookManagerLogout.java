/*
 * Logout contract whose result is a Boolean delivered through an Observable.
 */
package com.quarenor.auth;

import rx.Observable;

public interface FacebookManagerLogout {
    Observable<Boolean> logout();
}
