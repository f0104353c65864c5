/*
 * Describes one injectable unit: the interfaces it provides, the dependencies it declares, when it
 * should be built and the factory that builds it. ComponentSorter orders components by these
 * dependencies, and ComponentRuntime registers one lazy provider per component under every
 * provided interface.
 */
package com.google.firebase.components;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Component<T> {
  private final Set<Class<? super T>> providedInterfaces;
  private final Set<Dependency> dependencies;
  private final int eagerness; // 0 lazy, 1 always eager, 2 eager in the default app
  private final ComponentFactory<T> factory;

  public Component(Set<Class<? super T>> interfaces, Set<Dependency> dependencies, int eagerness, ComponentFactory<T> factory) {
    providedInterfaces = interfaces;
    this.dependencies = dependencies;
    this.eagerness = eagerness;
    this.factory = factory;
  }

  @SafeVarargs
  public static <T> Component<T> of(T instance, Class<T> anInterface, Class<? super T>... more) {
    Set<Class<? super T>> interfaces = new LinkedHashSet<>();
    interfaces.add(anInterface);
    Collections.addAll(interfaces, more);
    // The result is lazy and has no dependencies, and its factory ignores the container and
    // returns the given instance; a repeated interface appears once in the LinkedHashSet, kept at
    // its first position.
    return new Component<>(interfaces, Collections.emptySet(), 0, container -> instance);
  }

  public Set<Class<? super T>> getProvidedInterfaces() {
    return providedInterfaces;
  }

  public Set<Dependency> getDependencies() {
    return dependencies;
  }

  public ComponentFactory<T> getFactory() {
    return factory;
  }

  public boolean isAlwaysEager() {
    // Any eagerness other than exactly 1 or 2 behaves as lazy.
    return eagerness == 1;
  }

  public boolean isEagerInDefaultApp() {
    return eagerness == 2;
  }

  @Override
  public String toString() {
    return "Component" + providedInterfaces;
  }
}
