/*
 * Keeps both values exactly as the constructor got them, and only f() looks at the name.
 */
package com.google.firebase;

/**
 * A Firebase app: its name and its data-collection default.
 */
public class b_2 {

  private final String a;
  private final boolean b;

  public b_2(String name, boolean dataCollectionDefaultEnabled) {
    this.a = name;
    this.b = dataCollectionDefaultEnabled;
  }

  /** Whether data collection is on by default. */
  public boolean e() {
    return b;
  }

  /** Whether this is the default app. */
  public boolean f() {
    // This is an exact, case-sensitive match, and a null name gives false rather than throwing.
    return "[DEFAULT]".equals(a);
  }
}
