package com.google.firebase.components;

public final class f {
  private final Class<?> a;
  private final boolean b;

  public f(Class<?> anInterface, boolean required) {
    a = anInterface;
    b = required;
  }

  public Class<?> a() {
    return a;
  }

  public boolean b() {
    return b;
  }
}
