/*
 * Runtime-retained scope for the Facebook login subcomponent; Dagger keeps one instance of each
 * binding it marks per component.
 */
package com.quarenor.di.facebook;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FacebookLoginScope {
}
