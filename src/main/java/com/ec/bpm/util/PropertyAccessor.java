/*
 * Holds named values in a map filled from alternating key and value arguments, and reads them back
 * as optional strings.
 */
package com.ec.bpm.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class PropertyAccessor {

  private final Map<String, Object> properties = new HashMap<>();

  private PropertyAccessor() {
  }

  public static PropertyAccessor build(Object... keysAndValues) {
    PropertyAccessor accessor = new PropertyAccessor();
    // Walks the pairs; a trailing key with no value is skipped, each key must be a String or the
    // cast fails, and a repeated key keeps its last value.
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      accessor.properties.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return accessor;
  }

  public Optional<String> getStr(String key) {
    // Gives an empty Optional for a missing key or a null value, otherwise the value's toString.
    return Optional.ofNullable(properties.get(key)).map(Object::toString);
  }

}
