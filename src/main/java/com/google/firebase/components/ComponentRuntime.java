/*
 * Builds the component graph once: it gathers the event bus component, every registrar's
 * components and the extra ones, sorts them so providers come before dependents, registers a lazy
 * provider per interface and then checks required dependencies. Instances are made only on request
 * through get or getProvider, or by initializeEagerComponents, which runs after construction and
 * also flushes the event bus. Each factory sees the runtime only through a
 * RestrictedComponentContainer limited to its declared dependencies.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ComponentRuntime implements ComponentContainer {
  /**
   * Keyed by provided interface; several keys can share one Lazy, so a component with two
   * interfaces is built only once.
   */
  private final Map<Class<?>, Lazy<?>> lazyInstanceMap = new HashMap<>();
  private final List<Component<?>> components;
  private final EventBus eventBus;

  public ComponentRuntime(Executor executor, Iterable<ComponentRegistrar> registrars, Component<?>... initList) {
    eventBus = new EventBus(executor);

    List<Component<?>> unsorted = new ArrayList<>();
    // The bus is itself a component, listed first, so factories can declare EventBus, Subscriber
    // or Publisher as dependencies.
    unsorted.add(Component.of(eventBus, EventBus.class, Subscriber.class, Publisher.class));
    for (ComponentRegistrar registrar : registrars) {
      unsorted.addAll(registrar.getComponents());
    }
    for (Component<?> component : initList) {
      unsorted.add(component);
    }

    // The list is read-only, so the set of components is fixed once constructed.
    components = Collections.unmodifiableList(ComponentSorter.sorted(unsorted));

    // All providers are registered before the dependency check, so the check sees every interface;
    // a later component sharing an interface replaces the earlier provider.
    for (Component<?> component : components) {
      register(component);
    }
    validateDependencies();

  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public final <T> Provider<T> getProvider(Class<T> anInterface) {
    Preconditions.checkNotNull(anInterface, "Null interface requested.");
    // Returns null when no provider is registered for the interface.
    return (Provider<T>) lazyInstanceMap.get(anInterface);
  }

  public final void initializeEagerComponents(boolean isDefaultApp) {
    for (Component<?> component : components) {
      // Selected components are requested through their first interface before the bus flushes.
      if (component.isAlwaysEager() || (component.isEagerInDefaultApp() && isDefaultApp)) {
        get(component.getProvidedInterfaces().iterator().next());
      }
    }

    eventBus.enablePublishingAndFlushPending();
  }

  // registers one provider under every interface of the component
  private <T> void register(final Component<T> component) {
    Lazy<T> provider =
        new Lazy<>(component.getFactory(), new RestrictedComponentContainer(component, this));
    for (Class<? super T> anInterface : component.getProvidedInterfaces()) {
      lazyInstanceMap.put(anInterface, provider);
    }
  }

  // fails when a required dependency has no registered provider
  private void validateDependencies() {
    for (Component<?> component : components) {
      for (Dependency dependency : component.getDependencies()) {
        // Only required dependencies must be present.
        if (dependency.isRequired() && !lazyInstanceMap.containsKey(dependency.getInterface())) {
          // For example, a component requiring Engine when nothing provides Engine gets past
          // sorting, which ignores interfaces no component provides, and fails only here.
          throw new DependencyException(
              String.format(
                  "Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
        }
      }
    }
  }

  @Override
  public final <T> T get(Class<T> anInterface) {
    // Gives null for an interface with no provider; otherwise the cached instance, or a new one
    // built on this first request.
    return ComponentContainers.get(this, anInterface);
  }
}
