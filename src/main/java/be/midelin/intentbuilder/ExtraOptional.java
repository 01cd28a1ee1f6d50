package be.midelin.intentbuilder;

public @interface ExtraOptional {
    /**
     * Same single optional element as Extra, for the optional variant.
     */
    String value() default "";
}
