package com.quarenor.cache.json;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.quarenor.cache.nosql.RxPaper;
import com.quarenor.cache.nosql.TimestampedCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * To (de)serialize data structures using gson
 */
public class JsonifyCache {

    private final TimestampedCache cache;

    private final StructureJsonMapper serializer;

    /**
     * Each instance wraps the paper in its own new TimestampedCache.
     */
    protected JsonifyCache(RxPaper paper, StructureJsonMapper serializer) {
        this.serializer = serializer;
        this.cache = new TimestampedCache(paper);
    }

    /**
     * Builds the type at runtime because an anonymous TypeToken cannot capture a class passed as
     * an argument. For example, getListClass(String.class) gives ArrayList<String>.
     */
    protected <T> Type getListClass(Class<T> clazz) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class,  clazz);
    }

    protected <K, V> Type getMapClass(Class<K> keyClass, Class<V> valueClass) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, Map.class, keyClass, valueClass);
    }

    public <T> Observable<Set<T>> writeToSet(String key, final Set<T> defaultvalue, T item) {
        return cache.writeToSet(key, defaultvalue, item);
    }

    public <T> Observable<T> readFromSet(String key, final Class<T> clazz) {
        return cache.readFromSet(key, clazz);
    }

    /**
     * Convert the object to a json string representation
     * saves it into the cache and returns the object value
     */
    public <T> Observable<T> write(String key, int ttl, final T value) {
        // A null value is stored as null instead of being serialized. The stream emits the
        // original object, not the stored JSON.
        return cache
                .write(key, ttl, (value == null) ? null : serializer.toJson(value))
                .map(new Func1<String, T>() {
                    @Override
                    public T call(String json) {
                        return value;
                    }
                });
    }

    /**
     * Read a json string representation from the cache and try to convert it
     * to a corresponding object.
     *
     * @note defaultValue is expected not to be null. When the cache returns it,
     * it is passed on unconverted.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> read(String key, final Type typeParameterClass, final T defaultvalue) {
        return cache
                .read(key, defaultvalue)
                .map(new Func1<T, T>() {
                    @Override
                    public T call(T t) {
                        // A value equal to defaultvalue is returned as is. Anything else is parsed
                        // from its toString() into typeParameterClass.
                        return (!t.equals(defaultvalue)) ? serializer.<T>fromJson(t.toString(), typeParameterClass) : t;
                    }
                });
    }

    public Observable<Boolean> delete(String key) {
        return cache.delete(key);
    }

    public Observable<Boolean> destroy() {
        return cache.destroy();
    }

    public void destroyNow() {
        cache.destroyNow();
    }

    /**
     * returns all keys via observable
     */
    public Observable<List<String>> getAllKeys() {
        return cache.getAllKeys();
    }

    protected boolean isCacheValueValid(String ttlKey) {
        return cache.isCacheValueValid(ttlKey);
    }

    public Observable<Boolean> exists(String key) {
        return cache.exists(key);
    }
}
