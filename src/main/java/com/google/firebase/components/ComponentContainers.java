/*
 * Both containers use this helper for get, so get goes through their own getProvider and any check
 * there applies to get as well.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class ComponentContainers {
  // the instance of the interface's provider, null when there is none
  static <T> T get(ComponentContainer container, Class<T> anInterface) {
    Provider<T> provider = container.getProvider(anInterface);
    return provider == null ? null : provider.get();
  }
}
