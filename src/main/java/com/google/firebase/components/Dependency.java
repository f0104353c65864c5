/*
 * Names an interface a component needs; when not required, a missing provider is allowed and
 * lookups give null.
 */
package com.google.firebase.components;

public final class Dependency {
  private final Class<?> anInterface;
  private final boolean required;

  public Dependency(Class<?> anInterface, boolean required) {
    this.anInterface = anInterface;
    this.required = required;
  }

  public Class<?> getInterface() {
    return anInterface;
  }

  public boolean isRequired() {
    return required;
  }
}
