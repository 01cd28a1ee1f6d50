/*
 * Implements SearchFilterRepository by taking a data store from the factory on each call and
 * converting between model types and the value objects the stores use, through
 * StructureModelMapper. Reads use whichever store the factory picks for that data and map its
 * result into models. Filter updates go to the disk store first and, only after it emits, to the
 * cloud store; advanced option changes go to the cloud store alone.
 */
package com.quarenor.search;

import com.quarenor.mapping.StructureModelMapper;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.proto.FilterEntryModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.search.datasource.SearchFilterDataStore;
import com.quarenor.search.datasource.SearchFilterDataStoreFactory;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link SearchFilterRepository} for retrieving data from the data layer.
 */
public class SearchFilterDataRepository implements SearchFilterRepository {

    private final SearchFilterDataStoreFactory searchFilterDataStoreFactory;
    private final StructureModelMapper structureModelMapper;

    /**
     * Constructs a {@link SearchFilterRepository}.
     *
     * @param dataStoreFactory A factory to construct different data source implementations.
     * @param structureModelMapper A mapper.
     */
    @Inject
    public SearchFilterDataRepository(SearchFilterDataStoreFactory dataStoreFactory,
                                      StructureModelMapper structureModelMapper){
        this.searchFilterDataStoreFactory = dataStoreFactory;
        this.structureModelMapper = structureModelMapper;
    }

    @Override
    public Observable<SearchFilterModel> getSearchFilter() {
        // A store is obtained per call rather than cached, so the factory decides the source each
        // time.
        SearchFilterDataStore searchFilterDataStore =  this.searchFilterDataStoreFactory.createForSearchFilter();
        return searchFilterDataStore.getSearchFilter().map(this.structureModelMapper.transformSearchFilterResponse);
    }

    @Override
    public Observable<Boolean> updateSearchFilter(final SearchFilterModel searchFilter) {
        // Mapped once up front and captured by the inner function, so disk and cloud receive the
        // same object.
        final SearchFilterVO searchFilterVO = this.structureModelMapper.map(searchFilter);
        // The disk result value is ignored; each value the disk observable emits triggers one
        // cloud update, and a disk error skips the cloud call entirely.
        return this.searchFilterDataStoreFactory.createDiskDataStore().updateSearchFilter(searchFilterVO)
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {
                        return SearchFilterDataRepository.this.searchFilterDataStoreFactory.createCloudDataStore().updateSearchFilter(searchFilterVO);
                    }
                });
    }

    @Override
    public Observable<List<FilterEntryModel>> getAdvancedFilterOptions() {
        SearchFilterDataStore searchFilterDataStore =  this.searchFilterDataStoreFactory.createForAdvancedOptions();
        return searchFilterDataStore.getAdvancedFilterOptions()
                .map(this.structureModelMapper.transformAdvancedFilterOptionsResponse);
    }

    @Override
    public Observable<Boolean> addAdvancedFilterOption(FilterEntryModel advancedFilterOption) {
        FilterEntryVO filterEntryVO = this.structureModelMapper.map(advancedFilterOption);
        // Only the cloud store is written here, unlike updateSearchFilter.
        return this.searchFilterDataStoreFactory.createCloudDataStore().addAdvancedFilterOption(filterEntryVO);
    }

    @Override
    public Observable<Boolean> removeAdvancedFilterOption(FilterEntryModel advancedFilterOption) {
        FilterEntryVO filterEntryVO = this.structureModelMapper.map(advancedFilterOption);
        return this.searchFilterDataStoreFactory.createCloudDataStore().removeAdvancedFilterOption(filterEntryVO);
    }
}
