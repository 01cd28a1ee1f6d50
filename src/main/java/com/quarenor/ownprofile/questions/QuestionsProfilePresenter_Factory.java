/*
 * Creates QuestionsProfilePresenter objects on demand. Each get call constructs a new presenter
 * and applies the stored members injector before returning it, so callers never share an instance.
 */
package com.quarenor.ownprofile.questions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionsProfilePresenter_Factory
    implements Factory<QuestionsProfilePresenter> {
  private final MembersInjector<QuestionsProfilePresenter>
      questionsProfilePresenterMembersInjector;

  public QuestionsProfilePresenter_Factory(
      MembersInjector<QuestionsProfilePresenter>
          questionsProfilePresenterMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored unchanged.
    assert questionsProfilePresenterMembersInjector != null;
    this.questionsProfilePresenterMembersInjector =
        questionsProfilePresenterMembersInjector;
  }

  @Override
  public QuestionsProfilePresenter get() {
    // The returned object is the presenter just constructed, after injection has run on it.
    return MembersInjectors.injectMembers(
        questionsProfilePresenterMembersInjector, new QuestionsProfilePresenter());
  }

  public static Factory<QuestionsProfilePresenter> create(
      MembersInjector<QuestionsProfilePresenter>
          questionsProfilePresenterMembersInjector) {
    return new QuestionsProfilePresenter_Factory(questionsProfilePresenterMembersInjector);
  }
}
