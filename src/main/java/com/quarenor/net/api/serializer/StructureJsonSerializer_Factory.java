/*
 * Enum singleton factory that hands Dagger a new StructureJsonSerializer on every get call, with
 * nothing to inject.
 */
package com.quarenor.net.api.serializer;

import dagger.internal.Factory;

public enum StructureJsonSerializer_Factory implements Factory<StructureJsonSerializer> {
  INSTANCE;

  @Override
  public StructureJsonSerializer get() {
    return new StructureJsonSerializer();
  }

  public static Factory<StructureJsonSerializer> create() {
    return INSTANCE;
  }
}
