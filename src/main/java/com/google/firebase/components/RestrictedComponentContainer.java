/*
 * Wraps the runtime for one component's factory, letting through only the interfaces its
 * dependencies name, whether required or optional, and throwing DependencyException for any other.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

// what a component's factory is given: the interfaces its dependencies name
final class RestrictedComponentContainer implements ComponentContainer {
  private final Set<Class<?>> allowedInterfaces = new HashSet<>();
  private final ComponentContainer delegate;

  RestrictedComponentContainer(Component<?> component, ComponentContainer container) {
    for (Dependency dependency : component.getDependencies()) {
      allowedInterfaces.add(dependency.getInterface());
    }
    delegate = container;
  }

  @Override
  public <T> Provider<T> getProvider(Class<T> anInterface) {
    // For example, a Car factory with no declared dependencies that asks for Engine fails here
    // even when Engine is registered.
    if (!allowedInterfaces.contains(anInterface)) {
      throw new DependencyException("Attempting to request an undeclared dependency " + anInterface + ".");
    }
    return delegate.getProvider(anInterface);
  }

  @Override
  public <T> T get(Class<T> anInterface) {
    // Goes through this class's getProvider, so get obeys the same check.
    return ComponentContainers.get(this, anInterface);
  }
}
