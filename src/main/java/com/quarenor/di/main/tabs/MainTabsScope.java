/*
 * Scope annotation retained at runtime so it can be read reflectively.
 */
package com.quarenor.di.main.tabs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MainTabsScope {
}
