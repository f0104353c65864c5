package com.google.firebase.components;

import java.util.concurrent.Executor;

// the runtime's event bus; nothing publishes through d or c yet, so a() has no events to deliver
final class n implements com.google.firebase.a.d, com.google.firebase.a.c {
  n(Executor executor) {}

  void a() {}
}
