/*
 * Supplies JobAutoCompleterPresenter instances for injection. Each get call fetches a use case
 * from its provider and passes it to the presenter constructor. It then runs the members injector
 * on the new presenter and returns it.
 */
package com.quarenor.jobautocompleter;

import com.quarenor.user.GetJobSuggestionsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobAutoCompleterPresenter_Factory implements Factory<JobAutoCompleterPresenter> {
  private final MembersInjector<JobAutoCompleterPresenter> jobAutoCompleterPresenterMembersInjector;

  private final Provider<GetJobSuggestionsUseCase> getJobSuggestionsUseCaseProvider;

  public JobAutoCompleterPresenter_Factory(
      MembersInjector<JobAutoCompleterPresenter> jobAutoCompleterPresenterMembersInjector,
      Provider<GetJobSuggestionsUseCase> getJobSuggestionsUseCaseProvider) {
    // Assertions are off unless enabled, so null providers can pass here and fail only when get is
    // called.
    assert jobAutoCompleterPresenterMembersInjector != null;
    this.jobAutoCompleterPresenterMembersInjector = jobAutoCompleterPresenterMembersInjector;
    assert getJobSuggestionsUseCaseProvider != null;
    this.getJobSuggestionsUseCaseProvider = getJobSuggestionsUseCaseProvider;
  }

  @Override
  public JobAutoCompleterPresenter get() {
    // Each call asks the provider for a use case and builds a new presenter; the factory caches
    // neither.
    return MembersInjectors.injectMembers(
        jobAutoCompleterPresenterMembersInjector,
        new JobAutoCompleterPresenter(getJobSuggestionsUseCaseProvider.get()));
  }

  public static Factory<JobAutoCompleterPresenter> create(
      MembersInjector<JobAutoCompleterPresenter> jobAutoCompleterPresenterMembersInjector,
      Provider<GetJobSuggestionsUseCase> getJobSuggestionsUseCaseProvider) {
    return new JobAutoCompleterPresenter_Factory(
        jobAutoCompleterPresenterMembersInjector, getJobSuggestionsUseCaseProvider);
  }
}
