/*
 * Minimal java.security.Principal that carries only a name; getName returns it as given, null
 * included.
 */
package com.ec.bpm.infrastructure.identity;

import java.security.Principal;

public final class UserPrincipal implements Principal {

  private final String name;

  public UserPrincipal(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

}
