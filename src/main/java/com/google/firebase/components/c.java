package com.google.firebase.components;

final class c {
  // the instance of the interface's provider, null when there is none
  static <T> T a(b container, Class<T> anInterface) {
    com.google.firebase.b.a_2<T> provider = container.b(anInterface);
    return provider == null ? null : provider.a();
  }
}
