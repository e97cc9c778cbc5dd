package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.b_2;

import java.util.concurrent.Executor;

/**
 * Starts the event bus for an app, subscribes the analytics connector to it, then lets held
 * events go out; a() gives out the bus as the publisher.
 */
public class r {

  private final q a;

  public r(b_2 app, Context context, Executor executor) {
    this.a = new q(executor);
    com.google.firebase.analytics.connector.b.a(app, context, a);
    a.a();
  }

  public com.google.firebase.a.c a() {
    return a;
  }
}
