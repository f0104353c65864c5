package com.google.firebase.components;

// makes a component's instance from the container it is given
public interface d<T> {
  T a(b container);
}
