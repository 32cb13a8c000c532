/*
 * List query whose items are Ref values or Ref subtypes.
 */
package com.ec.bpm.infrastructure.domain;

import com.ec.bpm.Ref;

public abstract class RefQuery<T extends Ref> extends ListQuery<T> {
}
