/*
 * Orders components topologically by repeated selection: each round takes the earliest remaining
 * component none of whose dependencies is provided by any remaining component, so input order is
 * kept wherever dependencies allow.
 */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

final class ComponentSorter {
  // orders the components so that each follows those that provide its dependencies
  static List<Component<?>> sorted(List<Component<?>> components) {
    List<Component<?>> left = new ArrayList<>(components);
    List<Component<?>> sorted = new ArrayList<>();
    while (!left.isEmpty()) {
      Component<?> ready = firstReady(left);
      if (ready == null) {
        // Every remaining component waits on another, as with Car needing Engine and Engine
        // needing Car.
        throw new DependencyException("Dependency cycle detected: " + left);
      }
      left.remove(ready);
      sorted.add(ready);
    }
    return sorted;
  }

  // the first component that needs nothing from the components left
  private static Component<?> firstReady(List<Component<?>> left) {
    next:
    for (Component<?> component : left) {
      for (Dependency dependency : component.getDependencies()) {
        for (Component<?> other : left) {
          // A component that provides an interface it also depends on matches itself here, so it
          // is never ready and is reported as a cycle.
          if (other.getProvidedInterfaces().contains(dependency.getInterface())) {
            continue next;
          }
        }
      }
      return component;
    }
    return null;
  }
}
