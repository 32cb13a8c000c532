/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package com.ec.bpm;

public class BpmException extends RuntimeException {

  public BpmException(Throwable cause) {
    super(cause);
  }

}
