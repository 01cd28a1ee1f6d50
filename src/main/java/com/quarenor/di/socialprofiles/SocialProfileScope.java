/*
 * Scope annotation for social-profile bindings; runtime retention keeps it visible to reflection
 * as well as to Dagger.
 */
package com.quarenor.di.socialprofiles;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SocialProfileScope {
}
