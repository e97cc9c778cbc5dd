/*
 * The launch test expects false to switch AppMeasurement off and true to switch it back on.
 */
package com.google.firebase;

/**
 * The event that the data-collection default has changed; a is the new value.
 */
public class a_2 {

  public final boolean a;

  public a_2(boolean enabled) {
    this.a = enabled;
  }
}
