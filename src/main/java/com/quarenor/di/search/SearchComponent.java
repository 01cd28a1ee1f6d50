/*
 * Dagger subcomponent under SearchScope that takes its extra bindings from SearchModule. The
 * inject methods fill the injected members of search screens, filter screens and spotlight views.
 * The provision methods hand out presenters and the people-search use case. Because SearchModule
 * marks that use case with @SearchScope, one component instance reuses the same use case for every
 * request it serves.
 */
package com.quarenor.di.search;

import com.quarenor.search.SearchForPeopleUseCase;
import com.quarenor.simplifiedsearch.SimplifiedSearchFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchListFragment;
import com.quarenor.simplifiedsearch.SimplifiedSearchPresenter;
import com.quarenor.simplifiedsearch.SimplifiedSearchTabPresenter;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterActivity;
import com.quarenor.simplifiedsearchfilter.SimplifiedSearchFilterPresenter;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterAdvancedActivity;
import com.quarenor.simplifiedsearchfilter.advanced.SearchFilterPresenter;
import com.quarenor.spotlight.SpotlightLayout;
import com.quarenor.spotlight.SpotlightPresenter;
import com.quarenor.spotlightbuying.SpotlightBuyingActivity;
import com.quarenor.spotlightbuying.SpotlightBuyingPresenter;

import dagger.Subcomponent;

@SearchScope
@Subcomponent(
	modules = {SearchModule.class}
)
public interface SearchComponent {

	void inject(SimplifiedSearchFragment simplifiedSearchFragment);

	void inject(SimplifiedSearchListFragment simplifiedSearchListFragment);

	void inject(SimplifiedSearchFilterActivity filterActivity);

	void inject(SearchFilterAdvancedActivity searchFilterAdvancedActivity);

	// A layout is injected here the same way as the fragments and activities, so it needs access
	// to this component to get its dependencies.
	void inject(SpotlightLayout spotlightLayout);

	void inject(SpotlightBuyingActivity spotlightBuyingActivity);

	SimplifiedSearchPresenter simplifiedSearchPresenter();

	SimplifiedSearchTabPresenter simplifiedSearchTabPresenter();

	SimplifiedSearchFilterPresenter simplifiedSearchFilterPresenter();

	SearchFilterPresenter presenter();

	// Returns the use case built by SearchModule.provideUserListCase; under SearchScope, repeated
	// calls on one component give the same object.
	SearchForPeopleUseCase provideSearchForUsersUseCase();

	SpotlightPresenter spotlightPresenter();

	SpotlightBuyingPresenter spotlightBuyingPresenter();
}
