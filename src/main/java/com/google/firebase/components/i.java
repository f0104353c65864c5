package com.google.firebase.components;

// a dependency that can't be met
public class i extends RuntimeException {
  public i(String message) {
    super(message);
  }
}
