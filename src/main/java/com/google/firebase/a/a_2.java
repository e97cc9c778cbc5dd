/*
 * Carries a class and a payload, both fixed at construction, which handlers read back with a() and
 * b().
 */
package com.google.firebase.a;

/**
 * An event: its type and its payload.
 */
public class a_2<T> {

  private final Class<T> a;
  private final T b;

  public a_2(Class<T> type, T payload) {
    this.a = type;
    this.b = payload;
  }

  public Class<T> a() {
    return a;
  }

  public T b() {
    return b;
  }
}
