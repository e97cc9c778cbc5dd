/*
 * Keeps, per event type, a concurrent map from handler to executor. Registration and lookup are
 * synchronized on the instance, but dispatch runs outside the lock. A non-null queue marks the
 * phase before a() is called: a() swaps it to null under the lock and replays the queued events
 * through the normal publish path. After that, publishing goes straight to handlers. The
 * two-argument subscribe uses the executor given to the constructor.
 */
package com.google.firebase.components;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Delivers published events to the handlers subscribed to their type, each on the handler's
 * executor. Events published before {@link #a()} is called are queued until then.
 */
class q implements com.google.firebase.a.c, com.google.firebase.a.d {
  /**
   * Inner maps are concurrent so dispatch can iterate them after the lock is released while
   * subscriptions are added. Subscribing the same handler again replaces its executor.
   */
  @GuardedBy("this")
  private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>> a =
      new HashMap<>();

  /**
   * Null once a() has run, which switches publishing to direct delivery.
   */
  @GuardedBy("this")
  private Queue<com.google.firebase.a.a_2<?>> b = new ArrayDeque<com.google.firebase.a.a_2<?>>();

  private final Executor c;

  q(Executor executor) {
    this.c = executor;
  }

  public void a(com.google.firebase.a.a_2<?> event) {
    Preconditions.checkNotNull(event);
    synchronized (this) {
      if (b != null) {
        this.b.add(event);
        return;
      }
    }
    // Loops outside the lock, so handlers run inline can publish or subscribe without deadlocking.
    // Only handlers registered for the exact class returned by event.a() receive the event.
    for (Map.Entry<com.google.firebase.a.b<Object>, Executor> handler : b(event)) {
      handler.getValue().execute(() -> ((com.google.firebase.a.b) handler.getKey()).a(event));
    }
  }

  private synchronized Set<Map.Entry<com.google.firebase.a.b<Object>, Executor>> b(
      com.google.firebase.a.a_2<?> event) {
    Map<com.google.firebase.a.b<Object>, Executor> handlers = this.a.get(event.a());
    if (handlers == null) {
      return Collections.emptySet();
    }
    // Returns a live view of the concurrent map rather than a copy, so a handler added during
    // dispatch may or may not be reached.
    return handlers.entrySet();
  }

  @Override
  public synchronized <T> void a(
      Class<T> type, Executor executor, com.google.firebase.a.b<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    if (!a.containsKey(type)) {
      a.put(type, new ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>());
    }
    // Unchecked cast; the ? super T bound means the handler accepts any T.
    a.get(type).put((com.google.firebase.a.b<Object>) handler, executor);
  }

  @Override
  public <T> void a(Class<T> type, com.google.firebase.a.b<? super T> handler) {
    a(type, c, handler);
  }

  void a() {
    Queue<com.google.firebase.a.a_2<?>> eventsToPublish = null;
    synchronized (this) {
      // Only the first call finds a queue; later calls do nothing.
      if (b != null) {
        eventsToPublish = b;
        b = null;
      }
    }
    if (eventsToPublish != null) {
      for (com.google.firebase.a.a_2<?> event : eventsToPublish) {
        // With the queue now null, each event takes the direct path in publish order. Events
        // published by other threads during the replay may reach handlers before the remaining
        // queued ones.
        a(event);
      }
    }
  }
}
