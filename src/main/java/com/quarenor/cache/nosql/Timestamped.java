package com.quarenor.cache.nosql;

/**
 * A cached value with its expiry moment in milliseconds since the epoch; 0 or less means it never
 * expires (see {@link TimestampedCache}).
 */
public class Timestamped<T> {

	private final long timestampMillis;

	private final T value;

	public Timestamped(long timestampMillis, T value) {
		this.timestampMillis = timestampMillis;
		this.value = value;
	}

	public long getTimestampMillis() {
		return timestampMillis;
	}

	public T getValue() {
		return value;
	}
}
