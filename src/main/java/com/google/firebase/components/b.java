package com.google.firebase.components;

// a container that hands out providers and instances by interface
public interface b {
  <T> com.google.firebase.b.a_2<T> b(Class<T> anInterface);

  <T> T a(Class<T> anInterface);
}
