/*
 * Supplies SearchFilterCacheImpl instances for dependency injection. It holds providers for the
 * RxPaper and StructureJsonMapper constructor arguments plus a members injector. Each get() builds
 * a new instance from the providers' current values and then runs member injection on it. The
 * static create method wires these three collaborators into a factory.
 */
package com.quarenor.search.cache;

import com.quarenor.cache.json.StructureJsonMapper;
import com.quarenor.cache.nosql.RxPaper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFilterCacheImpl_Factory implements Factory<SearchFilterCacheImpl> {
    private final MembersInjector<SearchFilterCacheImpl> searchFilterCacheImplMembersInjector;
    private final Provider<RxPaper>                      paperProvider;
    private final Provider<StructureJsonMapper>          mapperProvider;

    public SearchFilterCacheImpl_Factory(final MembersInjector<SearchFilterCacheImpl> searchFilterCacheImplMembersInjector,
                                         final Provider<RxPaper> paperProvider, final Provider<StructureJsonMapper> mapperProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null is
        // stored without complaint.
        assert searchFilterCacheImplMembersInjector != null;
        this.searchFilterCacheImplMembersInjector = searchFilterCacheImplMembersInjector;
        assert paperProvider != null;
        this.paperProvider = paperProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SearchFilterCacheImpl get() {
        return MembersInjectors.injectMembers(searchFilterCacheImplMembersInjector,
                new SearchFilterCacheImpl(paperProvider.get(), mapperProvider.get()));
    }

    public static Factory<SearchFilterCacheImpl> create(final MembersInjector<SearchFilterCacheImpl> searchFilterCacheImplMembersInjector,
                                                        final Provider<RxPaper> paperProvider,
                                                        final Provider<StructureJsonMapper> mapperProvider) {
        return new SearchFilterCacheImpl_Factory(searchFilterCacheImplMembersInjector, paperProvider, mapperProvider);
    }
}
