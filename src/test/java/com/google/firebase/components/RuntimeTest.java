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
  private a_2<Part> part(Class<? super Part> type, int eagerness, Class<?> asks, f... needs) {
    return new a_2<>(Collections.singleton(type), new HashSet<>(asList(needs)), eagerness, container -> {
      made.add(type);
      Part part = new Part();
      part.got = asks == null ? null : container.a(asks);
      return part;
    });
  }

  private static l runtime(a_2<?>... components) {
    return new l(Runnable::run, Collections.singletonList(() -> asList(components)));
  }

  @Test
  public void givesOneInstanceMadeThroughItsDeclaredDependency() {
    l runtime = runtime(part(Car.class, 0, Engine.class, new f(Engine.class, true)), part(Engine.class, 0, null));
    Object car = runtime.a(Car.class);
    assertSame(car, runtime.a(Car.class));
    assertSame(runtime.a(Engine.class), ((Part) car).got);
    assertEquals(asList(Car.class, Engine.class), made);
    assertNull(runtime.b(String.class));
  }

  @Test(expected = i.class)
  public void refusesAnUndeclaredDependency() {
    runtime(part(Car.class, 0, Engine.class), part(Engine.class, 0, null)).a(Car.class);
  }

  @Test(expected = i.class)
  public void refusesAMissingRequiredDependency() {
    runtime(part(Car.class, 0, null, new f(Engine.class, true)));
  }

  @Test(expected = i.class)
  public void refusesACycle() {
    runtime(part(Car.class, 0, null, new f(Engine.class, true)), part(Engine.class, 0, null, new f(Car.class, true)));
  }

  @Test
  public void givesNullForAMissingOptionalDependency() {
    assertNull(((Part) runtime(part(Car.class, 0, Engine.class, new f(Engine.class, false))).a(Car.class)).got);
  }

  @Test
  public void makesEagerComponents() {
    runtime(part(Car.class, 2, null), part(Engine.class, 1, null), part(Part.class, 0, null)).a(false);
    assertEquals(asList(Engine.class), made);
    runtime(part(Car.class, 2, null), part(Engine.class, 1, null), part(Part.class, 0, null)).a(true);
    assertEquals(asList(Engine.class, Car.class, Engine.class), made);
  }
}
