package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class l implements b {
  private final Map<Class<?>, p<?>> b = new HashMap<>();
  private final List<a_2<?>> a;
  private final n c_2;

  public l(Executor executor, Iterable<e> iterable, a_2<?>... initList) {
    c_2 = new n(executor);

    List<a_2<?>> components = new ArrayList<>();
    components.add(a_2.a(c_2, n.class, com.google.firebase.a.d.class, com.google.firebase.a.c.class));
    for (e component : iterable) {
      components.addAll(component.getComponents());
    }
    for (a_2<?> component : initList) {
      components.add(component);
    }

    // The list is read-only, so the set of components is fixed once constructed.
    a = Collections.unmodifiableList(m.a(components));

    // All providers are registered before the dependency check, so the check sees every interface;
    // a later component sharing an interface replaces the earlier provider.
    for (a_2<?> component : a) {
      a(component);
    }
    a();

  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public final <T> com.google.firebase.b.a_2<T> b(Class<T> anInterface) {
    Preconditions.checkNotNull(anInterface, "Null interface requested.");
    // Returns null when no provider is registered for the interface.
    return (com.google.firebase.b.a_2<T>) b.get(anInterface);
  }

  public final void a(boolean analytics) {
    for (a_2<?> component : a) {
      // Selected components are requested through their first interface before c_2.a() runs.
      if (component.e() || (component.f() && analytics)) {
        a((Class) component.a().iterator().next());
      }
    }

    c_2.a();
  }

  // registers one provider under every interface of the component
  private <T> void a(final a_2<T> component) {
    p<T> provider =
        new p<>(component.c(), new r(component, this));
    for (Class<? super T> anInterface : component.a()) {
      b.put(anInterface, provider);
    }
  }

  // fails when a required dependency has no registered provider
  private void a() {
    for (a_2<?> component : a) {
      for (f dependency : component.b()) {
        // Only dependencies whose b() is true must be present.
        if (dependency.b() && !b.containsKey(dependency.a())) {
          throw new i(
              String.format(
                  "Unsatisfied dependency for component %s: %s", component, dependency.a()));
        }
      }
    }
  }

  @Override
  public final Object a(Class anInterface) {
    return c.a(this, anInterface);
  }
}
