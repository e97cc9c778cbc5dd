/*
 * The bus q implements it, and r.a() and SDKWrapper.getEventPublisher() hand it out.
 */
package com.google.firebase.a;

/**
 * Publishes events to their subscribers.
 */
public interface c {

  void a(a_2<?> event);
}
