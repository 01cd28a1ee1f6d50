/*
 * Runtime-retained scope annotation; Dagger keeps one instance of each binding it marks per
 * component.
 */
package com.quarenor.di.explore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ExploreScope {
}
