/*
 * Drives ComponentRuntime with small components built by part, each making a Part and recording
 * its own interface in made, so tests check which factories ran and in what order. runtime wraps
 * the components in one registrar and runs the bus executor inline. Tests cover caching, declared
 * and undeclared lookups, missing and optional dependencies, cycles and eagerness.
 */
package com.google.firebase.components;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class RuntimeTest {
  interface Car {}

  interface Engine {}

  static class Part implements Car, Engine {
    Object got;
  }

  private final List<Object> made = new ArrayList<>();

  // records its making; gets asks from its container
  private Component<Part> part(Class<? super Part> type, int eagerness, Class<?> asks, Dependency... needs) {
    return new Component<>(Collections.singleton(type), new HashSet<>(asList(needs)), eagerness, container -> {
      made.add(type);
      Part part = new Part();
      // The lookup goes through the restricted container, so asking for an undeclared interface
      // throws while the factory runs.
      part.got = asks == null ? null : container.get(asks);
      return part;
    });
  }

  private static ComponentRuntime runtime(Component<?>... components) {
    return new ComponentRuntime(Runnable::run, Collections.singletonList(() -> asList(components)));
  }

  @Test
  public void givesOneInstanceMadeThroughItsDeclaredDependency() {
    ComponentRuntime runtime = runtime(part(Car.class, 0, Engine.class, new Dependency(Engine.class, true)), part(Engine.class, 0, null));
    Object car = runtime.get(Car.class);
    assertSame(car, runtime.get(Car.class));
    assertSame(runtime.get(Engine.class), ((Part) car).got);
    // Car is requested first and builds Engine inside its factory, so Car is recorded before
    // Engine; later gets reuse both instances.
    assertEquals(asList(Car.class, Engine.class), made);
    assertNull(runtime.getProvider(String.class));
  }

  @Test(expected = DependencyException.class)
  public void refusesAnUndeclaredDependency() {
    // The exception comes from get, not from construction, because nothing declared is left to
    // validate.
    runtime(part(Car.class, 0, Engine.class), part(Engine.class, 0, null)).get(Car.class);
  }

  @Test(expected = DependencyException.class)
  public void refusesAMissingRequiredDependency() {
    runtime(part(Car.class, 0, null, new Dependency(Engine.class, true)));
  }

  @Test(expected = DependencyException.class)
  public void refusesACycle() {
    runtime(part(Car.class, 0, null, new Dependency(Engine.class, true)), part(Engine.class, 0, null, new Dependency(Car.class, true)));
  }

  @Test
  public void givesNullForAMissingOptionalDependency() {
    assertNull(((Part) runtime(part(Car.class, 0, Engine.class, new Dependency(Engine.class, false))).get(Car.class)).got);
  }

  @Test
  public void makesEagerComponents() {
    runtime(part(Car.class, 2, null), part(Engine.class, 1, null), part(Part.class, 0, null)).initializeEagerComponents(false);
    assertEquals(asList(Engine.class), made);
    // made still holds the first run's Engine; this run adds Car and then Engine in input order,
    // and Part, with eagerness 0, is never built.
    runtime(part(Car.class, 2, null), part(Engine.class, 1, null), part(Part.class, 0, null)).initializeEagerComponents(true);
    assertEquals(asList(Engine.class, Car.class, Engine.class), made);
  }
}
