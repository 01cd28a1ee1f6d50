/*
 * Custom javax.inject scope annotation, retained at runtime so reflection can still see it.
 */
package com.quarenor.di.activitycenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityCenterVisitsScope {
}
