package com.quarenor.simplifiedsearchfilter.advanced;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ListView;

import be.midelin.intentbuilder.BuildIntent;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.SerializeableLceViewState;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpLceViewStateActivity;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.search.SearchComponent;
import com.quarenor.di.search.SearchModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.UserModel;
import com.quarenor.simplifiedsearchfilter.components.ChangeListener;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists every advanced search filter option with its selected values. A changed option is saved
 * through the presenter and handed back to the filter screen as RETURN_ADD_FILTER or
 * RETURN_REMOVE_FILTER; once the save is confirmed the screen closes.
 */
@BuildIntent
public class SearchFilterAdvancedActivity extends BaseMvpLceViewStateActivity<ListView, SearchFilterModel, SearchFilterView, SearchFilterPresenter>
        implements SearchFilterView, ChangeListener {

    public static final String RETURN_ADD_FILTER = "RETURN_ADD_FILTER";
    public static final String RETURN_REMOVE_FILTER = "RETURN_REMOVE_FILTER";

    @Inject
    ToolbarHelper toolbarHelper;

    SearchComponent component;

    private AdvancedFilterAdapter adapter;

    private List<FilterEntryModel> advancedFilterOptions = new ArrayList<>();

    private SearchFilterModel searchFilter;

    private UserModel user;

    /**
     * Carries the last change; every accepted change sets it again as the RESULT_OK data.
     */
    private Intent resultIntent = new Intent();

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        // Built once, so createPresenter always reads the same component.
        if (component == null) {
            component = getActivityComponent().plus(new SearchModule());
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_filter_advanced);
        SearchFilterAdvancedActivityIntent.inject(this);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        toolbarHelper.setTitle(this, Sentence.get(getBaseContext(), R.string.search_filter_title));
    }

    @NonNull
    @Override
    public SearchFilterPresenter createPresenter() {
        return component.presenter();
    }

    @Override
    public LceViewState<SearchFilterModel, SearchFilterView> createViewState() {
        return new SerializeableLceViewState<SearchFilterModel, SearchFilterView>();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public SearchFilterModel getData() {
        return searchFilter;
    }

    @Override
    public void setData(SearchFilterModel searchFilter) {
        this.searchFilter = searchFilter;
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return errorMessageFactory.create(getBaseContext(), e);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadSearchFilter(pullToRefresh);
    }

    @Override
    public void setUser(UserModel userModel) {
        this.user = userModel;
    }

    /**
     * The list is rebuilt from the given options, which replace the held ones.
     */
    @Override
    public void setAdvancedFilterOptions(List<FilterEntryModel> options) {
        advancedFilterOptions = options;
        adapter = new AdvancedFilterAdapter(this, new ArrayList<Object>(options), this, getSupportFragmentManager());
        contentView.setAdapter(adapter);
    }

    @Override
    public void searchFilterUpdated(boolean searchFilterUpdated) {
        LocalBroadcaster.broadcastFilterUpdate(getBaseContext());
        finish();
    }

    @Override
    public void onChangeFilter(SearchFilterModel filter) {
        setResult(RESULT_OK, resultIntent);
        getPresenter().updateFilter(filter);
    }

    @Override
    public void onAddFilterOption(FilterEntryModel optionData) {
        resultIntent.putExtra(RETURN_ADD_FILTER, optionData);
        resultIntent.removeExtra(RETURN_REMOVE_FILTER);
        setResult(RESULT_OK, resultIntent);
        getPresenter().addAdvancedFilterOption(advancedFilterOptions, optionData);
    }

    @Override
    public void onRemoveFilterOption(FilterEntryModel filterEntry) {
        resultIntent.putExtra(RETURN_REMOVE_FILTER, filterEntry);
        resultIntent.removeExtra(RETURN_ADD_FILTER);
        setResult(RESULT_OK, resultIntent);
        getPresenter().removeAdvancedFilterOption(advancedFilterOptions, filterEntry);
    }

    /**
     * Only premium users hand the option back; the presenter receives it either way.
     */
    @Override
    public void onAddPremiumFilterOption(FilterEntryModel filterEntry) {
        if (user != null && user.isPremium()) {
            resultIntent.putExtra(RETURN_ADD_FILTER, filterEntry);
            resultIntent.removeExtra(RETURN_REMOVE_FILTER);
            setResult(RESULT_OK, resultIntent);
        }
        getPresenter().addPremiumFilterOption(advancedFilterOptions, filterEntry);
    }
}
