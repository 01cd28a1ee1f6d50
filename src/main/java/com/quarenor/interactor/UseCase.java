/*
 * Gives every use case one shared RxJava transformer that moves subscription work onto a thread
 * executor, delivers results on the post-execution thread's scheduler, logs subscribe and
 * unsubscribe events and wraps errors through NiceErrorOperator. Subclasses apply it by composing
 * applySchedulers() at the end of their chains. The subscribe log names the caller by scanning the
 * current stack trace with get.
 */
package com.quarenor.interactor;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.util.NiceErrorOperator;

import java.lang.reflect.Modifier;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class UseCase {

  private final Observable.Transformer schedulersObsTransformer;

  protected UseCase(final ThreadExecutor threadExecutor,
      final PostExecutionThread postExecutionThread) {
    // Built once per instance and reused for every chain, since it captures only the executor, the
    // post-execution thread and this use case.
    schedulersObsTransformer = new Observable.Transformer<Observable, Observable>() {
      @Override public Observable call(Observable observable) {
        return observable.subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.getScheduler())
            .doOnSubscribe(new Action0() {
              @Override public void call() {
                Timber.d(UseCase.this.getClass().getSimpleName() + " subscribed.\nThrough: " + get(
                    Thread.currentThread().getStackTrace()));
              }
            })
            .doOnUnsubscribe(new Action0() {
              @Override public void call() {
                Timber.d(UseCase.this.getClass().getSimpleName() + " unsubscribed.");
              }
            })
            .lift(NiceErrorOperator.niceErrorOperator(UseCase.this.getClass().getSimpleName() + " throws exception"));
      }
    };
  }

  @SuppressWarnings("unchecked")
  protected <T> Observable.Transformer<T, T> applySchedulers() {
    // The raw transformer is cast to any T without a check; one instance serves every item type.
    return (Observable.Transformer<T, T>) schedulersObsTransformer;
  }

  // Finds the calling presenter or use case in the stack trace, for logging.
  private String get(StackTraceElement[] stackTrace) {
    StackTraceElement found = null;
    Class<?> clazz;
    // Returns the first frame that is either a concrete class whose lowercase name contains
    // "presenter", or a non-member class whose name contains "usecase" and no "$"; a match reads
    // as class:method(line), for example Foo:bar(42).
    for (StackTraceElement ste : stackTrace) {
      String steClassName = ste.getClassName().toLowerCase();
      try {
        clazz = Class.forName(ste.getClassName());
        if (steClassName.contains("presenter") && !Modifier.isAbstract(clazz.getModifiers())) {
          found = ste;
          break;
        }
        if (steClassName.contains("usecase") && !steClassName.contains("$") && !clazz.isMemberClass()) {
          found = ste;
          break;
        }
      } catch (ClassNotFoundException e) {
        // A frame whose class cannot be loaded ends the search at once with this use case's simple
        // name, the same fallback used when no frame matches.
        return getClass().getSimpleName();
      }
    }
    return found == null ? getClass().getSimpleName() : found.getClassName() + ":" + found.getMethodName() + "(" + found.getLineNumber() + ")";
  }
}
