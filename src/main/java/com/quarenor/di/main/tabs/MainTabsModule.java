/*
 * Empty Dagger module that MainTabsComponent installs; it declares no bindings.
 */
package com.quarenor.di.main.tabs;

import dagger.Module;

@Module
public class MainTabsModule {

}
