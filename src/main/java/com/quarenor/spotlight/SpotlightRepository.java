/*
 * Declares reactive operations on the spotlight: loading it, clearing its cache, checking for a
 * refresh, and inserting a user first.
 */
package com.quarenor.spotlight;

import com.quarenor.proto.SpotlightModel;
import com.quarenor.proto.UserModel;

import rx.Observable;

public interface SpotlightRepository {
  Observable<SpotlightModel> getSpotlight();

  Observable<Boolean> clearCache();

  Observable<Boolean> shouldRefresh();

  Observable<Boolean> insertFirst(UserModel currentUserId);
}
