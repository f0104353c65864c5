package com.google.firebase.components;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2<T> {
  private final Set<Class<? super T>> a;
  private final Set<f> b;
  private final int c; // 0 lazy, 1 always eager, 2 eager in the default app
  private final d<T> d;

  public a_2(Set<Class<? super T>> interfaces, Set<f> dependencies, int eagerness, d<T> factory) {
    a = interfaces;
    b = dependencies;
    c = eagerness;
    d = factory;
  }

  // a component for an instance that is already made
  @SafeVarargs
  public static <T> a_2<T> a(T instance, Class<T> anInterface, Class<? super T>... more) {
    Set<Class<? super T>> interfaces = new LinkedHashSet<>();
    interfaces.add(anInterface);
    Collections.addAll(interfaces, more);
    return new a_2<>(interfaces, Collections.<f>emptySet(), 0, container -> instance);
  }

  public Set<Class<? super T>> a() {
    return a;
  }

  public Set<f> b() {
    return b;
  }

  public d<T> c() {
    return d;
  }

  public boolean e() {
    return c == 1;
  }

  public boolean f() {
    return c == 2;
  }

  @Override
  public String toString() {
    return "Component" + a;
  }
}
