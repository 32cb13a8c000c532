/*
 * Unchecked error whose message ends with the offending reference's type tag.
 */
package com.ec.bpm.util;

import com.ec.bpm.Ref;

public class RefInvalid extends RuntimeException {

  public RefInvalid(String message, Ref ref) {
    super(message + ", given a reference of type " + ref.type());
  }

}
