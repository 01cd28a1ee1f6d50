package com.quarenor.cache.nosql;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * Thin wrapper over TimestampedCache: every public call delegates to it, so TTL and timestamp
 * rules live there. Only this package or subclasses can construct it.
 */
public class PaperCache {

	private final TimestampedCache cache;

	protected PaperCache(RxPaper paper) {
		this.cache = new TimestampedCache(paper);
	}

	/**
	 * Writes an item to a set
	 *
	 * @param key
	 * @param defaultvalue
	 * @param item
	 * @param <T>
	 *
	 * @return set with added item
	 */
	public <T> Observable<Set<T>> writeToSet(String key, Set<T> defaultvalue, T item) {
		return cache.writeToSet(key, defaultvalue, item);
	}

	/**
	 * Reads from a given set
	 *
	 * @param key
	 * @param clazz
	 * @param <T>
	 *
	 * @return the items of the set
	 */
	public <T> Observable<T> readFromSet(String key, Class<T> clazz) {
		return cache.readFromSet(key, clazz);
	}

	/**
	 * Saves a copy of the given value with a timestamp.
	 *
	 * @param key   the page name.
	 * @param ttl   sets time to live on item in seconds. 0 or less means item will never expire.
	 * @param value the item to cache.
	 * @param <T>
	 *
	 * @return the value to cache
	 */
	public <T> Observable<T> write(String key, int ttl, T value) {
		return this.cache.write(key, ttl, value);
	}

	/**
	 * Get {@link T} from cache.
	 *
	 * @param key          the key
	 * @param defaultvalue the default value is sometimes null
	 * @param <T>
	 *
	 * @return the observable {@link T}
	 */
	public <T> Observable<T> read(String key, T defaultvalue) {
		return this.cache.read(key, defaultvalue);
	}

	/**
	 * Delete a key-value item from the cache.
	 *
	 * @param key
	 *
	 * @return true
	 */
	public Observable<Boolean> delete(String key) {
		return this.cache.delete(key);
	}

	/**
	 * Delete all keys that start with the given key
	 *
	 * @param givenKey the starting point of the to be deleted keys.
	 *
	 * @return the completion of the delete process
	 */
	public Observable<Boolean> deleteBeginningWith(final String givenKey) {
		// Expands the key list into single keys. getAllKeys already leaves out keys containing
		// ".bak" and yields an empty list on error.
		return getAllKeys().flatMap(new Func1<List<String>, Observable<String>>() {
			@Override
			public Observable<String> call(List<String> strings) {
				return Observable.from(strings);
			}
		}).flatMap(new Func1<String, Observable<Boolean>>() {
			@Override
			public Observable<Boolean> call(String key) {
				// Prefix match is case-sensitive. Keys that don't match emit true, so every key
				// contributes one value for lastOrDefault() to pick.
				if (key.startsWith(givenKey)){
					return delete(key);
				}
				return Observable.just(true);
			}
		}).lastOrDefault(true);
	}

	/**
	 * Deletes all data of this cache.
	 *
	 * @return the result of the destroy
	 */
	public Observable<Boolean> destroy() {
		return this.cache.destroy();
	}

	/**
	 * Deletes all data of this cache immediately synchronously
	 */
	public void destroyNow() {
		this.cache.destroyNow();
	}

	/**
	 * Get all keys.
	 */
	public Observable<List<String>> getAllKeys() {
		return this.cache.getAllKeys();
	}

	/////////////////////////////
	// TIMESTAMPED UTILS
	/////////////////////////////

	protected Observable<Boolean> isCacheKeyPermanent(String ttlKey) {
		return this.cache.isCacheKeyPermanent(ttlKey);
	}

	/**
	 * checks if the value that is linked to the given key is still valid: it never expires or its expiry time is still in the future.
	 *
	 * @param ttlKey the key
	 *
	 * @return if valid -> true
	 */
	protected boolean isCacheValueValid(String ttlKey) {
		return this.cache.isCacheValueValid(ttlKey);
	}

	/**
	 * checks if the value that is linked to the given key is still valid: it never expires or its expiry time is later than now minus the given timeFrame.
	 * <pre>
	 *     will return false if the given key does not exist!
	 * </pre>
	 *
	 * @param ttlKey      the key of the item
	 * @param ttlTimeframe the timeframe in seconds. will be compared with stored timestamp
	 *
	 * @return true -> valid
	 */
	protected boolean isCacheValueValidWithinTimeFrame(String ttlKey, int ttlTimeframe) {
		return this.cache.isCacheValueValidWithinTimeFrame(ttlKey, ttlTimeframe);
	}

	public Observable<Boolean> exists(String key){
		return this.cache.exists(key);
	}
}
