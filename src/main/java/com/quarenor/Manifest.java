package com.quarenor;

public final class Manifest {


  /**
   * Holds the permission name strings declared under this application id.
   */
  public static final class permission {

    // Permission C2D_MESSAGE
    public static final String C2D_MESSAGE = "com.zorpia.zorpia.permission.C2D_MESSAGE";
  }

}
