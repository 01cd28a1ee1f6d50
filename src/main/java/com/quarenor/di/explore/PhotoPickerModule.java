/*
 * Empty Dagger module; it adds no bindings to the photo picker subcomponent.
 */
package com.quarenor.di.explore;

import dagger.Module;

@Module
public class PhotoPickerModule {

}
