/*
 * Stores the search filter and the advanced filter options as two separate entries through the
 * JsonifyCache base class, passing ONE_HOUR to each write. The add and remove methods are
 * read-modify-write sequences. Each loads the current option list, treating a failed read as an
 * empty list, then finds an entry by case-insensitive id. It edits the list, writes the whole list
 * back and emits true once the write emits.
 */
package com.quarenor.search.cache;

import com.quarenor.cache.json.JsonifyCache;
import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.net.api.structure.FilterEntryVO;
import com.quarenor.net.api.structure.search.SearchFilterVO;
import com.quarenor.proto.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class SearchFilterCacheImpl extends JsonifyCache implements SearchFilterCache {
    private static final String KEY_CACHE          = CacheKeyEnum.CACHE_SEARCH_FILTER.name();
    /**
     * Advanced options use this literal key, separate from the enum-derived KEY_CACHE.
     */
    private static final String KEY_CACHE_ADVANCED = "advancedOptions";

    /**
     * Evaluates to 3600 and is passed to every write in this class alongside the key.
     */
    private final int ONE_HOUR = (int) 3600L;

    @Inject
    public SearchFilterCacheImpl(final RxPaper rxPaper, final StructureJsonMapper jsonMapper) {
        super(rxPaper, jsonMapper);
    }

    @Override
    public Observable<SearchFilterVO> getSearchFilter() {
        // Passes null as read's third argument, whereas the advanced options pass an empty list.
        return read(KEY_CACHE, SearchFilterVO.class, null);
    }

    @Override
    public Observable<List<FilterEntryVO>> getAdvancedFilterOptions() {
        // getListClass supplies the class used to read back a List of FilterEntryVO; a new empty
        // ArrayList is the third argument.
        return read(KEY_CACHE_ADVANCED, getListClass(FilterEntryVO.class), new ArrayList<FilterEntryVO>());
    }

    @Override
    public Observable<SearchFilterVO> putSearchFilter(final SearchFilterVO searchFilterVO) {
        return write(KEY_CACHE, ONE_HOUR, searchFilterVO);
    }

    @Override
    public Observable<List<FilterEntryVO>> putAdvancedFilterOptions(final List<FilterEntryVO> searchFilterVO) {
        return write(KEY_CACHE_ADVANCED, ONE_HOUR, searchFilterVO);
    }

    @Override
    public Observable<Boolean> addAdvancedFilterOption(final FilterEntryVO advancedFilterOption) {
        return getAdvancedFilterOptions()
                .onErrorReturn(new Func1<Throwable, List<FilterEntryVO>>() {
                    @Override
                    public List<FilterEntryVO> call(final Throwable throwable) {
                        return new ArrayList<FilterEntryVO>();
                    }
                })
                .flatMap(new Func1<List<FilterEntryVO>, Observable<List<FilterEntryVO>>>() {
                    @Override
                    public Observable<List<FilterEntryVO>> call(final List<FilterEntryVO> advancedFilterOptions) {

                        int foundLocation = -1;
                        int counter = 0;
                         // Finds the first entry whose id equals the new one ignoring case; stored
                         // ids [a, B] and new id b give foundLocation 1.
                         for(FilterEntryVO filterEntryVO : advancedFilterOptions) {
                             if(filterEntryVO.getId().equalsIgnoreCase(advancedFilterOption.getId())){
                                 foundLocation = counter;
                                 break;
                             }
                             counter++;
                         }
                        // A match is replaced in place, keeping its position and the list length;
                        // otherwise the option is appended, so [a, B] plus c becomes [a, B, c].
                        if(foundLocation > -1) {
                            advancedFilterOptions.set(foundLocation, advancedFilterOption);
                        } else {
                            advancedFilterOptions.add(advancedFilterOption);
                        }
                        // The whole list is rewritten under KEY_CACHE_ADVANCED, not just the
                        // changed entry.
                        return putAdvancedFilterOptions(advancedFilterOptions);
                    }
                }).map(new Func1<List<FilterEntryVO>, Boolean>() {
                    @Override
                    public Boolean call(final List<FilterEntryVO> vos) {
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> removeAdvancedFilterOption(final FilterEntryVO advancedFilterOption) {
        return getAdvancedFilterOptions()
                .onErrorReturn(new Func1<Throwable, List<FilterEntryVO>>() {
                    @Override
                    public List<FilterEntryVO> call(final Throwable throwable) {
                        return new ArrayList<FilterEntryVO>();
                    }
                })
                .flatMap(new Func1<List<FilterEntryVO>, Observable<List<FilterEntryVO>>>() {
                    @Override
                    public Observable<List<FilterEntryVO>> call(final List<FilterEntryVO> advancedFilterOptions) {

                        int foundLocation = -1;
                        int counter = 0;
                        for (FilterEntryVO filterEntryVO : advancedFilterOptions) {
                            if (filterEntryVO.getId().equalsIgnoreCase(advancedFilterOption.getId())) {
                                foundLocation = counter;
                                break;
                            }
                            counter++;
                        }
                        // A matching entry is overwritten by the passed option at the same index;
                        // with no match the list is written back as read, so this method never
                        // changes the list length.
                        if (foundLocation > -1) {
                            advancedFilterOptions.set(foundLocation, advancedFilterOption);
                        }
                        return putAdvancedFilterOptions(advancedFilterOptions);
                    }
                }).map(new Func1<List<FilterEntryVO>, Boolean>() {
                    @Override
                    public Boolean call(final List<FilterEntryVO> vos) {
                        return true;
                    }
                });
    }

    @Override
    public boolean isCached() {
        // Validity comes from the base class's isCacheValueValid for the key; the getters do not
        // consult it themselves.
        return isCacheValueValid(KEY_CACHE);
    }

    @Override
    public boolean isCachedAdvancedOptions() {
        return isCacheValueValid(KEY_CACHE_ADVANCED);
    }
}
