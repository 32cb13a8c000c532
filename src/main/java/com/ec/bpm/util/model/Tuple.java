/*
 * Fixed array of id values with typed getters. The array is cloned on the way in and on the way
 * out, so callers cannot change the stored elements.
 */
package com.ec.bpm.util.model;

public final class Tuple {

  private final Object[] values;

  public Tuple(Object[] values) {
    this.values = values.clone();
  }

  public String getString(int index) {
    return (String) values[index];
  }

  public Long getLong(int index) {
    // Accepts any Number, so an Integer 9 comes back as 9L; null stays null.
    Number value = (Number) values[index];
    return value == null ? null : value.longValue();
  }

  public Object[] toArray() {
    return values.clone();
  }

}
