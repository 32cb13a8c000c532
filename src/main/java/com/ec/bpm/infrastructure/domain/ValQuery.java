/*
 * List query whose answer is a list of key/value pairs of K and V.
 */
package com.ec.bpm.infrastructure.domain;

import com.ec.bpm.util.Val;

public abstract class ValQuery<K, V> extends ListQuery<Val<K, V>> {
}
