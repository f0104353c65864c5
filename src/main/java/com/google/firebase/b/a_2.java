package com.google.firebase.b;

// provides an instance of T
public interface a_2<T> {
  T a();
}
