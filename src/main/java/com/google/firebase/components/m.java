package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

final class m {
  // orders the components so that each follows those that provide its dependencies
  static List<a_2<?>> a(List<a_2<?>> components) {
    List<a_2<?>> left = new ArrayList<>(components);
    List<a_2<?>> sorted = new ArrayList<>();
    while (!left.isEmpty()) {
      a_2<?> ready = b(left);
      if (ready == null) {
        throw new i("Dependency cycle detected: " + left);
      }
      left.remove(ready);
      sorted.add(ready);
    }
    return sorted;
  }

  // the first component that needs nothing from the components left
  private static a_2<?> b(List<a_2<?>> left) {
    next:
    for (a_2<?> component : left) {
      for (f dependency : component.b()) {
        for (a_2<?> other : left) {
          if (other.a().contains(dependency.a())) {
            continue next;
          }
        }
      }
      return component;
    }
    return null;
  }
}
