/*
 * Holds this app package's C2D_MESSAGE permission name as a constant.
 */
package com.telvator.btaw4;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.telvator.bridgeescapeozgoog.permission.C2D_MESSAGE";
  }
}
