/*
 * Dagger module for the social-profile subcomponent; it declares no provider methods and adds no
 * bindings.
 */
package com.quarenor.di.socialprofiles;

import dagger.Module;

@Module
public class SocialProfileModule {
}
