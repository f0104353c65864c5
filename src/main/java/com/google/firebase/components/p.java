package com.google.firebase.components;

// makes the instance once, through the factory and the container it was given
final class p<T> implements com.google.firebase.b.a_2<T> {
  private final d<T> a;
  private final b b;
  private T c;

  p(d<T> factory, b container) {
    a = factory;
    b = container;
  }

  @Override
  public synchronized T a() {
    if (c == null) {
      c = a.a(b);
    }
    return c;
  }
}
