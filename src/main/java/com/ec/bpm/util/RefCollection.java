/*
 * Iterable collection of references built from varargs. of copies the arguments into its own
 * ArrayList, and asReadOnly wraps that same collection in an unmodifiable view. Through that view,
 * an iterator's remove throws UnsupportedOperationException.
 */
package com.ec.bpm.util;

import com.ec.bpm.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class RefCollection<T extends Ref> implements Iterable<T> {

  private final Collection<T> refs;

  private RefCollection(Collection<T> refs) {
    this.refs = refs;
  }

  @SafeVarargs
  public static <T extends Ref> RefCollection<T> of(T... refs) {
    return new RefCollection<>(new ArrayList<>(Arrays.asList(refs)));
  }

  public RefCollection<T> asReadOnly() {
    return new RefCollection<>(Collections.unmodifiableCollection(refs));
  }

  @Override
  public Iterator<T> iterator() {
    return refs.iterator();
  }

}
