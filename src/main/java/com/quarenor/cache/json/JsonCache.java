package com.quarenor.cache.json;

import com.quarenor.cache.StringCache;
import com.quarenor.cache.nosql.PaperCache;
import com.quarenor.cache.nosql.RxPaper;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Func0;

/**
 * String store for the JSON documents the React screens cache, each with its own expiry.
 */
public class JsonCache extends PaperCache implements StringCache {

    public JsonCache(RxPaper paper) {
        super(paper);
    }

    /**
     * Stores the value for expireIn minutes; 0 or less keeps it until it is deleted.
     */
    @Override
    public Observable<String> write(String key, String value, int expireIn) {
        return write(key, expireIn * 60, value);
    }

    /**
     * Emits the stored value, or an error when there is none or it has expired.
     */
    @Override
    public Observable<String> read(final String key) {
        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                if (!isCacheValueValid(key)) {
                    return Observable.error(new NoSuchElementException(key + " is not cached or has expired."));
                }
                return JsonCache.this.<String>read(key, null);
            }
        });
    }
}
