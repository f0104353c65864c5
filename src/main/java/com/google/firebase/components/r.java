package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

// what a component's factory is given: the interfaces its dependencies name
final class r implements b {
  private final Set<Class<?>> a = new HashSet<>();
  private final b b;

  r(a_2<?> component, b container) {
    for (f dependency : component.b()) {
      a.add(dependency.a());
    }
    b = container;
  }

  @Override
  public <T> com.google.firebase.b.a_2<T> b(Class<T> anInterface) {
    if (!a.contains(anInterface)) {
      throw new i("Attempting to request an undeclared dependency " + anInterface + ".");
    }
    return b.b(anInterface);
  }

  @Override
  public <T> T a(Class<T> anInterface) {
    return c.a(this, anInterface);
  }
}
