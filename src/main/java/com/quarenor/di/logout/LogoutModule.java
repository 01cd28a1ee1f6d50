/*
 * Empty Dagger module that LogoutComponent installs; it declares no bindings.
 */
package com.quarenor.di.logout;

import dagger.Module;

@Module
public class LogoutModule {

}
