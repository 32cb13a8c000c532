/*
 * Ordered, unmodifiable list of references; List.of rejects a null array or null entries.
 */
package com.ec.bpm.util;

import com.ec.bpm.Ref;

import java.util.List;

public final class Path {

  private final List<Ref> refs;

  public Path(Ref... refs) {
    this.refs = List.of(refs);
  }

  public List<Ref> refs() {
    return refs;
  }

}
