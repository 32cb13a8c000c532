/*
 * Argument check that throws IllegalArgumentException, naming the argument, when the value is
 * null.
 */
package com.ec.bpm.util;

public final class Guard {

  private Guard() {
  }

  public static void argNotNull(String name, Object value) {
    if (value == null) {
      throw new IllegalArgumentException("Argument '" + name + "' must not be null");
    }
  }

}
