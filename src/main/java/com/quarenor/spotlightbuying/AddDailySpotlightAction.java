/*
 * Wraps the products use case's daily spotlight purchase as a no-argument observable factory, so a
 * presenter can run it as a task and receive its Boolean result.
 */
package com.quarenor.spotlightbuying;

import com.quarenor.product.ProductsUseCase;

import rx.Observable;

import satellite.ObservableFactoryNoArg;

/**
 * Buys a daily spotlight for the current user.
 */
public class AddDailySpotlightAction implements ObservableFactoryNoArg<Boolean> {

  private ProductsUseCase useCase;

  /**
   * Constructor
   */
  public AddDailySpotlightAction(ProductsUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public Observable<Boolean> call() {
    return useCase.buyDailySpotlight();
  }

}
