/*
 * A runtime-retained scope annotation that marks bindings living as long as one
 * AutoCompleterComponent instance.
 */
package com.quarenor.di.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface AutoCompleterScope {
}
