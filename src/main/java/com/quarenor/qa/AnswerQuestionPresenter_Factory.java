/*
 * Supplies AnswerQuestionPresenter instances to Dagger. Each get builds a fresh presenter, runs
 * the stored members injector on it and returns it, so no instance is shared between calls.
 */
package com.quarenor.qa;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnswerQuestionPresenter_Factory
    implements Factory<AnswerQuestionPresenter> {
  private final MembersInjector<AnswerQuestionPresenter>
      answerQuestionPresenterMembersInjector;

  public AnswerQuestionPresenter_Factory(
      MembersInjector<AnswerQuestionPresenter>
          answerQuestionPresenterMembersInjector) {
    assert answerQuestionPresenterMembersInjector != null;
    this.answerQuestionPresenterMembersInjector =
        answerQuestionPresenterMembersInjector;
  }

  @Override
  public AnswerQuestionPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        answerQuestionPresenterMembersInjector, new AnswerQuestionPresenter());
  }

  public static Factory<AnswerQuestionPresenter> create(
      MembersInjector<AnswerQuestionPresenter>
          answerQuestionPresenterMembersInjector) {
    return new AnswerQuestionPresenter_Factory(
        answerQuestionPresenterMembersInjector);
  }
}
