/*
 * Lets the user edit a search filter through view components that show its parts and report edits
 * back through the ChangeListener callbacks, which forward them to the presenter. Injection builds
 * a SearchComponent that supplies the presenter, and onCreate binds the views and the toolbar.
 * setData stores the loaded filter, creates the components if needed and refreshes each one from
 * it. Location and advanced filters are picked in other screens, and their results come back
 * through onActivityResult into the same callbacks. setAdvancedFilterOptions rebuilds the rows of
 * active advanced filters from a given list.
 */
package com.quarenor.simplifiedsearchfilter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.SerializeableLceViewState;
import com.jakewharton.rxbinding.view.RxView;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpLceViewStateActivity;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.LocationModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;
import com.quarenor.simplifiedsearchfilter.components.ActiveAdvancedFilterComponent;
import com.quarenor.simplifiedsearchfilter.components.ActiveHeightFilterComponent;
import com.quarenor.simplifiedsearchfilter.components.AgeSliderComponent;
import com.quarenor.simplifiedsearchfilter.components.ChangeListener;
import com.quarenor.simplifiedsearchfilter.components.GenderComponent;
import com.quarenor.simplifiedsearchfilter.components.LanguagesFilterComponent;
import com.quarenor.simplifiedsearchfilter.components.RadiusSliderComponent;
import com.quarenor.simplifiedsearchfilter.components.SearchFilterLocationComponent;
import com.quarenor.simplifiedsearchfilter.components.SimplifiedAgeComponent;
import com.quarenor.simplifiedsearchfilter.components.SimplifiedGenderComponent;
import com.quarenor.simplifiedsearchfilter.components.SimplifiedRadiusComponent;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

@BuildIntent
public class SimplifiedSearchFilterActivity extends BaseMvpLceViewStateActivity<ListView, SearchFilterModel, SimplifiedSearchFilterView, SimplifiedSearchFilterPresenter>
		implements SimplifiedSearchFilterView, ChangeListener {
	
	/**
	 * Request codes given to the Flow launchers and matched again in onActivityResult, so the two
	 * values must differ.
	 */
	private static final int PICK_LOCATION = 0x0001;
	private static final int PICK_ADVANCED_FILTER = 0x0002;
	
	@Inject ToolbarHelper toolbarHelper;
	
	@BindView(R.id.gender) GenderComponent gender;
	private SimplifiedGenderComponent genderComponent;
	@BindView(R.id.age) AgeSliderComponent age;
	private SimplifiedAgeComponent ageComponent;
	@BindView(R.id.location) SearchFilterOptionComponent location;
	private SearchFilterLocationComponent locationComponent;
	@BindView(R.id.languages) SearchFilterOptionComponent languages;
	private LanguagesFilterComponent languagesComponent;
	@BindView(R.id.radius) RadiusSliderComponent radius;
	private SimplifiedRadiusComponent radiusComponent;
	
	/**
	 * Default unit handed to the radius component. The components read it only when loadComponents
	 * runs, so a later setLengthUnit does not reach a radius component that is already built.
	 */
	private String lengthUnit = "cm";
	
	@BindView(R.id.advanced_addmore) RelativeLayout advancedFilters;
	@BindView(R.id.active_advanced_filters) LinearLayout activeAdvancedFilters;
	
	/**
	 * Current advanced filter entries, passed to the presenter with each add or remove and
	 * replaced as a whole by setAdvancedFilterOptions.
	 */
	private List<FilterEntryModel> advancedFilterOptions = new ArrayList<FilterEntryModel>();
	
	/**
	 * Stays null until setData runs. loadData relies on that to skip reloading, and a picked
	 * location is written into this object.
	 */
	private SearchFilterModel searchFilter;
	
	private UserModel user;
	
	/**
	 * Kept so the SearchComponent is built only once. createPresenter reads it, so injection has
	 * to run before the presenter is created.
	 */
	SearchComponent component;
	
	@Override
	public void initializeAndInject() {
		// Injects first through the activity component, then through the search subcomponent built
		// from it with a new SearchModule.
		initializeComponent();
		getActivityComponent().inject(this);
		
		if (component == null) {
			component = getActivityComponent().plus(new SearchModule());
		}
		
		component.inject(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_simplified_search_filter);
		// Binding must follow setContentView, because the bound views are looked up in that
		// layout.
		ButterKnife.bind(this);
		
		toolbarHelper.bind(this);
		toolbarHelper.setAsActionBar(this);
		toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
		toolbarHelper.setTitle(this, Sentence.get(getBaseContext(), R.string.search_filter_title));
	}
	
	@Override
	public void setUser(UserModel user) {
		// The user is needed later by the premium check and by the height filter row. This method
		// rebuilds every component and subscribes to clicks on the add-more row, so each tap opens
		// the advanced filter screen. The subscription is passed to add.
		this.user = user;
		
		loadComponents();
		
		add(RxView.clicks(advancedFilters)
				.subscribe(new Action1<Void>() {
					@Override
					public void call(Void aVoid) {
						Flow.launchSearchFilterAdvancedActivityForResult(SimplifiedSearchFilterActivity.this, PICK_ADVANCED_FILTER);
					}
				}));
	}
	
	private void loadComponents() {
		// Each component wraps one bound view and gets this activity as its ChangeListener. The
		// radius component also gets lengthUnit as it stands at this moment.
		genderComponent = new SimplifiedGenderComponent(getBaseContext(), getSupportFragmentManager(), this, gender);
		radiusComponent = new SimplifiedRadiusComponent(getBaseContext(), getSupportFragmentManager(), this, radius, lengthUnit);
		locationComponent = new SearchFilterLocationComponent(getBaseContext(), getSupportFragmentManager(), this, location);
		ageComponent = new SimplifiedAgeComponent(getBaseContext(), getSupportFragmentManager(), this, age);
		languagesComponent = new LanguagesFilterComponent(getBaseContext(), getSupportFragmentManager(), this, languages);
	}
	
	@Override
	public void searchFilterUpdated(boolean success) {
		LocalBroadcaster.broadcastFilterUpdate(getBaseContext());
	}
	
	@Override
	public void setLengthUnit(String unit) {
		lengthUnit = unit;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// For PICK_LOCATION, a returned location replaces the filter's location and goes through
		// onChangeFilter, the same path as edits made on this screen. For PICK_ADVANCED_FILTER,
		// the extras may carry an entry to add, one to remove, or both, and the add is handled
		// first. Other codes and results other than RESULT_OK are ignored.
		switch (requestCode) {
			case PICK_LOCATION:
				if (resultCode == RESULT_OK) {
					Timber.v("Location picked");
					LocationModel model = (LocationModel) data.getExtras().get("RETURN_LOCATION");
					if (model != null) {
						searchFilter.setLocation(model);
						onChangeFilter(searchFilter);
					}
				}
				break;
			case PICK_ADVANCED_FILTER:
				if (resultCode == RESULT_OK) {
					Bundle extras = data.getExtras();
					
					FilterEntryModel add = (FilterEntryModel) extras.get("RETURN_ADD_FILTER");
					if (add != null) {
						onAddFilterOption(add);
						Timber.v("Advanced filter add");
					}
					
					FilterEntryModel remove = (FilterEntryModel) extras.get("RETURN_REMOVE_FILTER");
					if (remove != null) {
						onRemoveFilterOption(remove);
						Timber.v("Advanced filter remove");
					}
				}
				break;
			default:
		}
	}
	
	@NonNull
	@Override
	public SimplifiedSearchFilterPresenter createPresenter() {
		return component.simplifiedSearchFilterPresenter();
	}
	
	@Override
	public LceViewState<SearchFilterModel, SimplifiedSearchFilterView> createViewState() {
		return new SerializeableLceViewState<SearchFilterModel, SimplifiedSearchFilterView>();
	}
	
	@Override
	public SearchFilterModel getData() {
		return searchFilter;
	}
	
	@Override
	public void setData(SearchFilterModel searchFilter) {
		this.searchFilter = searchFilter;
		
		// genderComponent stands as the sign that the components exist. If setData arrives before
		// setUser, the components are built here on demand.
		if (genderComponent == null) {
			loadComponents();
		}
		
		genderComponent.update(searchFilter);
		radiusComponent.update(searchFilter);
		locationComponent.update(searchFilter);
		ageComponent.update(searchFilter);
		languagesComponent.update(searchFilter);
		
		// The listener is set again on every data delivery and replaces the previous one.
		location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Flow.launchLocationAutoCompleterActivityForResult(SimplifiedSearchFilterActivity.this, PICK_LOCATION);
			}
		});
	}
	
	@Override
	protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
		return errorMessageFactory.create(getBaseContext(), e);
	}
	
	@Override
	public void loadData(boolean pullToRefresh) {
		// Loads only while no filter is held, so a filter that was restored or already loaded is
		// not fetched again.
		if (searchFilter == null) {
			getPresenter().loadSearchFilter(pullToRefresh);
		}
	}
	
	@Override
	public void onChangeFilter(SearchFilterModel newFilter) {
		// The caller receives RESULT_OK as soon as any change is made, whatever the outcome of the
		// update.
		setResult(RESULT_OK);
		getPresenter().updateFilter(newFilter);
	}
	
	@Override
	public void onAddFilterOption(FilterEntryModel option) {
		setResult(RESULT_OK);
		getPresenter().addAdvancedFilterOption(advancedFilterOptions, option);
	}
	
	@Override
	public void onAddPremiumFilterOption(FilterEntryModel option) {
		// Only a premium user marks the result as changed, but the option goes to the presenter in
		// either case.
		if (user.isPremium()) {
			setResult(RESULT_OK);
		}
		((SimplifiedSearchFilterPresenter) getPresenter()).addPremiumFilterOption(advancedFilterOptions, option);
	}
	
	@Override
	public void onRemoveFilterOption(FilterEntryModel option) {
		setResult(RESULT_OK);
		getPresenter().removeAdvancedFilterOption(advancedFilterOptions, option);
	}
	
	@Override
	public void setAdvancedFilterOptions(List<FilterEntryModel> options) {
		// The rows are cleared and rebuilt from scratch, and entries whose selected options are
		// null or empty get no row. For example, three entries where one has no selections give
		// two rows. An entry named "length", in any letter case, gets a height component that also
		// receives the user; every other entry gets the generic component.
		activeAdvancedFilters.removeAllViews();
		advancedFilterOptions = options;
		
		for (FilterEntryModel option : options) {
			if (option.getSelectedOptions() != null && option.getSelectedOptions().length > 0) {
				SearchFilterOptionComponent optionComponent = new SearchFilterOptionComponent(getBaseContext());
				if (option.getName().equalsIgnoreCase("length")) {
					ActiveHeightFilterComponent modifiableFilterComponent = new ActiveHeightFilterComponent(getBaseContext(), getSupportFragmentManager(), this,
							optionComponent, option.getLabel(), user);
					modifiableFilterComponent.update(option);
				} else {
					ActiveAdvancedFilterComponent modifiableFilterComponent = new ActiveAdvancedFilterComponent(getBaseContext(), getSupportFragmentManager(), this,
							optionComponent, option.getLabel());
					modifiableFilterComponent.update(option);
				}
				activeAdvancedFilters.addView(optionComponent);
			}
		}
	}
}
