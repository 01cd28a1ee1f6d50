/*
 * A Dagger subcomponent in its own scope, backed by AutoCompleterModule. It fills the injected
 * fields of the job and location autocompleter activities. It also hands out their presenters and
 * three location or suggestion use cases.
 */
package com.quarenor.di.other;

import com.quarenor.jobautocompleter.JobAutoCompleterActivity;
import com.quarenor.jobautocompleter.JobAutoCompleterPresenter;
import com.quarenor.location.GetCurrentLocationUseCase;
import com.quarenor.location.GetLocationSuggestionsUseCase;
import com.quarenor.locationautocompleter.LocationAutoCompleterActivity;
import com.quarenor.locationautocompleter.LocationAutoCompleterPresenter;
import com.quarenor.user.GetJobSuggestionsUseCase;

import dagger.Subcomponent;

@AutoCompleterScope
@Subcomponent(modules = AutoCompleterModule.class)
public interface AutoCompleterComponent {
  void inject(JobAutoCompleterActivity activity);
  void inject(LocationAutoCompleterActivity activity);

  /**
   * These accessors return objects from the subcomponent's graph directly, without going through
   * field injection.
   */
  JobAutoCompleterPresenter jobpresenter();
  LocationAutoCompleterPresenter locationpresenter();

  GetLocationSuggestionsUseCase provideLocations();
  GetJobSuggestionsUseCase provideJobs();
  GetCurrentLocationUseCase provideLocationUseCase();
}
