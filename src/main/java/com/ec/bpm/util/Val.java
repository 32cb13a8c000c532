/*
 * Immutable pair of a key and a value, used as the item type of ValQuery results.
 */
package com.ec.bpm.util;

public final class Val<K, V> {

  private final K key;
  private final V value;

  public Val(K key, V value) {
    this.key = key;
    this.value = value;
  }

  public K key() {
    return key;
  }

  public V value() {
    return value;
  }

}
