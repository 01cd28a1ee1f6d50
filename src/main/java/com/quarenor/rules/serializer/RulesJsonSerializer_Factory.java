/*
 * Supplies RulesJsonSerializer through a single enum constant; each get() call builds a new
 * serializer.
 */
package com.quarenor.rules.serializer;

import dagger.internal.Factory;

public enum RulesJsonSerializer_Factory implements Factory<RulesJsonSerializer> {
  INSTANCE;

  @Override 
  public RulesJsonSerializer get() {
    return new RulesJsonSerializer();  
  }

  public static Factory<RulesJsonSerializer> create() {
    return INSTANCE;
  }
}
