package com.google.firebase.a;

import java.util.concurrent.Executor;

/**
 * Subscribes handlers to a type of event, on a given executor or the default one.
 */
public interface d {

  <T> void a(Class<T> type, Executor executor, b<? super T> handler);

  <T> void a(Class<T> type, b<? super T> handler);
}
