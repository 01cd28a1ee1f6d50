package be.midelin.intentbuilder;

public @interface Extra {
    /**
     * Optional name element; it defaults to an empty string when omitted.
     */
    String value() default "";
}
