/*
 * Scope qualifier; runtime retention leaves it readable through reflection at run time.
 */
package com.quarenor.di.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PaywallScope {
}
