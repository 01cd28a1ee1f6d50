/*
 * Scope annotation for SkeletonComponent, retained at runtime so reflection can read it.
 */
package com.quarenor.skeleton.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SkeletonScope {
}
