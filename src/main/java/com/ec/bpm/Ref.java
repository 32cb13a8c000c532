/*
 * A generic reference: a string type tag, an id tuple copied from the given array, and a name, all
 * read-only.
 */
package com.ec.bpm;

import com.ec.bpm.util.model.Tuple;

public class Ref {

  private String type;
  private Tuple id;
  private String name;

  protected Ref() {
  }

  public Ref(String type, Object[] id, String name) {
    this.type = type;
    this.id = new Tuple(id);
    this.name = name;
  }

  public String type() {
    return type;
  }

  public Tuple id() {
    return id;
  }

  public String name() {
    return name;
  }

}
