/*
 * Provider that calls the factory on the first get and caches the result; synchronized, so
 * concurrent first calls build only one instance. A factory returning null is called again on
 * every get.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class Lazy<T> implements Provider<T> {
  private final ComponentFactory<T> factory;
  private final ComponentContainer container;
  private T instance;

  Lazy(ComponentFactory<T> factory, ComponentContainer container) {
    this.factory = factory;
    this.container = container;
  }

  @Override
  public synchronized T get() {
    if (instance == null) {
      instance = factory.create(container);
    }
    return instance;
  }
}
