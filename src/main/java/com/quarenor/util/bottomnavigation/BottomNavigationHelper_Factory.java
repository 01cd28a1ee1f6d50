/*
 * A single-instance Dagger factory. Its get() returns a new BottomNavigationHelper on every call,
 * and create() returns that one enum instance.
 */
package com.quarenor.util.bottomnavigation;

import dagger.internal.Factory;

public enum BottomNavigationHelper_Factory implements Factory<BottomNavigationHelper> {
  INSTANCE;

  @Override
  public BottomNavigationHelper get() {  
    return new BottomNavigationHelper();
  }

  public static Factory<BottomNavigationHelper> create() {    
    return INSTANCE;
  }
}
