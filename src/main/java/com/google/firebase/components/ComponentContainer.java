/*
 * Lookup by interface, answered by both the runtime and the restricted container given to
 * factories.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public interface ComponentContainer {
  <T> Provider<T> getProvider(Class<T> anInterface);

  <T> T get(Class<T> anInterface);
}
