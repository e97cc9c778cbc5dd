/*
 * The bus calls a() with each event of the type this handler subscribed to.
 */
package com.google.firebase.a;

/**
 * Handles the events of one type.
 */
public interface b<T> {

  void a(a_2<T> event);
}
