package com.quarenor.cache.nosql;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * Extends paper with timestamped keys. this is used to invalidate or validate data based on timestamps.
 */
public class TimestampedCache {

	private final RxPaper paper;

	public TimestampedCache(RxPaper paper){

		this.paper = paper;
	}

	/**
	 * Writes an item to a set
	 *
	 * @param key
	 * @param defaultvalue
	 * @param item
	 * @param <T>
	 *
	 * @return the written set
	 */
	public <T> Observable<Set<T>> writeToSet(final String key, Set<T> defaultvalue, final T item) {

		// The stored value may be a Timestamped wrapper or a bare set. A null result starts a new
		// set, so a null defaultvalue is allowed.
		return this.paper.read(key, defaultvalue).map(new Func1<Object, Set<T>>() {
			@Override
			public Set<T> call(Object stamped) {
				Set<T> content;
				if (stamped == null){

					content = new HashSet<T>();
				}
				else {

					if (stamped instanceof Timestamped){

						content = ((Timestamped<Set<T>>)stamped).getValue();
					}
					else {

						content = (Set<T>) stamped;
					}
				}

				return content;
			}
		}).flatMap(new Func1<Set<T>, Observable<Set<T>>>() {
			@Override
			public Observable<Set<T>> call(Set<T> set) {

				// A duplicate item leaves the set unchanged. The set is written back bare, so any
				// expiry stamp on this key is dropped.
				set.add(item);
				return paper.write(key, set);
			}
		});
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

		return this.paper.read(key, null).map(new Func1<Object, Set<T>>() {
			@Override
			public Set<T> call(Object stamped) {
				Set<T> content;
				// A missing key gives an empty set, so the result completes without emitting any
				// item.
				if (stamped == null){

					content = new HashSet<T>();
				}
				else {

					if (stamped instanceof Timestamped){

						content = ((Timestamped<Set<T>>)stamped).getValue();
					}
					else {

						content = (Set<T>) stamped;
					}
				}

				return content;
			}
		}).flatMap(new Func1<Set<T>, Observable<T>>() {
			@Override
			public Observable<T> call(Set<T> ts) {

				return Observable.from(ts);
			}
		});

	}

	/**
	 * Saves a copy of the given value with a timestamp.
	 *
	 * @param key   the page name.
	 * @param ttl   sets time to live on item in seconds. 0 or less means item will never expire.
	 * @param value the item to cache.
	 * @param <T>
	 *
	 * @return the written value
	 */
	public <T> Observable<T> write(String key, int ttl, T value) {

		// Example: ttl 900 at now = 1,000,000 ms stores 1,900,000. The 1000L keeps the multiply in
		// long; an int would overflow for ttl above 2,147,483 s. A ttl of 0 or less is stored
		// unchanged as the permanent marker.
		return this.paper.write(key, new Timestamped<T>(ttl <= 0 ? ttl : System.currentTimeMillis() + (ttl * 1000L), value)).map(new Func1<Timestamped<T>, T>() {
			@Override
			public T call(Timestamped<T> tTimestamped) {
				return tTimestamped.getValue();
			}
		});
	}

	/**
	 * Get something from cache. Emits an error if the stored value is null.
	 *
	 * @param key          the key
	 * @param defaultvalue the default value is sometimes null
	 * @param <T>
	 */
	public <T> Observable<T> read(final String key, T defaultvalue) {

		return this.paper.read(key, defaultvalue).map(new Func1<Object, T>() {
			@Override
			public T call(Object o) {
				// Thrown inside map, so subscribers receive it as onError rather than a thrown
				// exception.
				if (o == null) throw new NullPointerException(key + " is null.");

				if (o instanceof Timestamped) {
					return ((Timestamped<T>) o).getValue();
				}
				return (T) o;
			}
		});
	}

	/**
	 * Delete a key-value item from the cache.
	 *
	 * @param key
	 *
	 * @return true
	 */
	public Observable<Boolean> delete(String key) {

		return this.paper.delete(key).map(new Func1<Object, Boolean>() {
			@Override
			public Boolean call(Object o) {
				return true;
			}
		});
	}

	/**
	 * Deletes all data of this cache.
	 *
	 * @return the result of the destroy
	 */
	public Observable<Boolean> destroy() {

		return this.paper.destroy();
	}

	/**
	 * Deletes all data of this cache immediately synchronously
	 */
	public void destroyNow() {

		this.paper.destroyNow();
	}

	/**
	 * Get all keys, without backup keys. Emits an empty list on error.
	 */
	public Observable<List<String>> getAllKeys() {

		return this.paper.getAllKeys().flatMapIterable(new Func1<List<String>, Iterable<String>>() {
			@Override
			public Iterable<String> call(List<String> strings) {

				// Copying gives flatMapIterable its own list to iterate.
				return new ArrayList<String>(strings);
			}
		}).filter(new Func1<String, Boolean>() {
			@Override
			public Boolean call(String key) {

				// Lower-casing makes ".BAK" and ".bak" both count as backup keys.
				return !key.toLowerCase().contains(".bak");
			}
		}).toList().onErrorReturn(new Func1<Throwable, List<String>>() {
			@Override
			public List<String> call(Throwable throwable) {

				return new ArrayList<String>();
			}
		});
	}

	////////////////////////////////
	// UTILS FOR TIMESTAMPED CACHE
	////////////////////////////////

	public Observable<Boolean> isCacheKeyPermanent(String ttlKey){

		return this.paper.read(ttlKey, (Timestamped)null).map(new Func1<Timestamped, Boolean>() {
			@Override
			public Boolean call(Timestamped timestamp) {

				// Missing key or null payload counts as not permanent.
				if (timestamp == null || timestamp.getValue() == null){

					return false;
				}

				return timestamp.getTimestampMillis() <= 0;
			}
		}).onExceptionResumeNext(Observable.just(false));
	}

	/**
	 * checks if the value that is linked to the given key is still valid: it never expires or its expiry time is still in the future.
	 *
	 * @param ttlKey the key
	 *
	 * @return if valid -> true
	 */
	public boolean isCacheValueValid(String ttlKey) {

		return this.paper.read(ttlKey, (Timestamped) null).map(new Func1<Timestamped, Boolean>() {
			@Override
			public Boolean call(Timestamped timestamp) {

				if (timestamp == null || timestamp.getValue() == null){

					return false;
				}

				// Stored timestamp is the expiry moment, so the value is valid while it lies in
				// the future. A value of 0 or less means it never expires.
				return timestamp.getTimestampMillis() <= 0 || timestamp.getTimestampMillis() > System.currentTimeMillis();
			}
		}).onExceptionResumeNext(Observable.just(false)).toBlocking().first();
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
	public boolean isCacheValueValidWithinTimeFrame(String ttlKey, final int ttlTimeframe) {

		return this.paper.read(ttlKey, (Timestamped) null).map(new Func1<Timestamped, Boolean>() {
			@Override
			public Boolean call(Timestamped timestamp) {

				if (timestamp == null || timestamp.getValue() == null){

					return false;
				}

				// Widens validity by the timeframe. Example: expiry 1,000,000, now 1,050,000,
				// timeframe 60 s gives 990,000 as the limit, so still true.
				return timestamp.getTimestampMillis() <= 0 || timestamp.getTimestampMillis() > System.currentTimeMillis() - (ttlTimeframe * 1000L);
			}
		}).onExceptionResumeNext(Observable.just(false)).toBlocking().first();
	}

	public Observable<Boolean> exists(String key) {

		return this.paper.exists(key);
	}
}
