/*
 * Use case that asks ApiService whether a free boost is available. It composes the base class's
 * applySchedulers transformer, built from the given executors, onto the returned Observable.
 */
package com.quarenor.product;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;
import com.quarenor.net.ApiService;

import rx.Observable;

public class BoostUseCase extends UseCase {

  private final ApiService apiService;

  public BoostUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ApiService apiService) {
    super(threadExecutor, postExecutionThread);
    this.apiService = apiService;
  }

  public Observable<Boolean> hasFreeBoost() {
    return apiService.hasFreeBoost().compose(applySchedulers());
  }
}
