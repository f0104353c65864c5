package com.google.firebase.components;

import java.util.List;

// hands its components to the runtime
public interface e {
  List<a_2<?>> getComponents();
}
