/*
 * Source of components that ComponentRuntime collects and sorts when it is constructed.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
  List<Component<?>> getComponents();
}
