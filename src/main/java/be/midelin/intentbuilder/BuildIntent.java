package be.midelin.intentbuilder;

/**
 * Marker annotation with no elements; only its presence on a type matters.
 */
public @interface BuildIntent {
}
