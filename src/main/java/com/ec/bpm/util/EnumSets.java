/*
 * Converts an enum set to and from a long bit mask in which bit n stands for the constant with
 * ordinal n. For example, a set holding ordinals 0 and 2 encodes to 5 and decodes back to the same
 * two constants.
 */
package com.ec.bpm.util;

import java.util.EnumSet;

public final class EnumSets {

  private EnumSets() {
  }

  public static <E extends Enum<E>> long encode(EnumSet<E> set) {
    long mask = 0;
    for (E e : set) {
      mask |= 1L << e.ordinal();
    }
    return mask;
  }

  public static <E extends Enum<E>> EnumSet<E> decode(long mask, Class<E> type) {
    EnumSet<E> set = EnumSet.noneOf(type);
    for (E e : type.getEnumConstants()) {
      if ((mask & (1L << e.ordinal())) != 0) {
        set.add(e);
      }
    }
    return set;
  }

}
