/*
 * Adapts the user use case's fetch of the current user into an observable factory the presenter
 * can run as a task.
 */
package com.quarenor.spotlightbuying;

import com.quarenor.proto.UserModel;
import com.quarenor.user.UserUseCase;

import rx.Observable;

import satellite.ObservableFactory;

import valuemap.ValueMap;

/**
 * Gets the user.
 */
public class GetMyselfAction implements ObservableFactory<ValueMap, UserModel> {

  private UserUseCase userUseCase;

  /**
   * Constructor
   */
  public GetMyselfAction(UserUseCase userUseCase) {
    this.userUseCase = userUseCase;
  }

  @Override
  public Observable<UserModel> call(ValueMap args) {
    // The ValueMap arguments are ignored.
    return userUseCase.getSelf();
  }
}
