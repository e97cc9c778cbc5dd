/*
 * Lazily builds one process-wide connector backed by an AppMeasurement, using a volatile field and
 * double-checked locking on the class so only the first caller constructs it. When f() holds on
 * the app, it subscribes to events of type a_2 with handlers that run inline and pass each event's
 * enabled flag to the measurement object. It also seeds the creation bundle with the default
 * data-collection setting. Later calls return the existing instance and use their arguments only
 * for the null checks.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.a.d;
import com.google.firebase.b_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b implements a_2 {

  // shared instance, created on first use
  private static volatile a_2 b;

  /**
   * A concurrent map, so it can be read and written without outer locking; it starts empty.
   */
  @VisibleForTesting final Map<String, Object> a;
  @VisibleForTesting private final AppMeasurement c;

  private b(AppMeasurement measurement) {
    Preconditions.checkNotNull(measurement);
    this.c = measurement;
    this.a = new ConcurrentHashMap<>();
  }

  /**
   * Returns the shared instance, creating it on first use.
   */
  @RequiresPermission(
      allOf = {
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.WAKE_LOCK"
      })
  @KeepForSdk
  public static a_2 a(
      b_2 firebaseApp,
      Context context,
      d dataCollectionSubscriber) {
    Preconditions.checkNotNull(firebaseApp);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(dataCollectionSubscriber);
    // An application context must also exist, although only the given context is passed on.
    Preconditions.checkNotNull(context.getApplicationContext());
    if (b == null) {
      synchronized (b.class) {
        // Re-checked under the lock because another thread may have created the instance between
        // the first check and taking the lock.
        if (b == null) {
          Bundle bundle = new Bundle(1);
          if (firebaseApp.f()) {
            dataCollectionSubscriber.a(
                com.google.firebase.a_2.class,
                Runnable::run,
                event -> {
                  boolean enabled = event.b().a;
                  // Taking the class lock makes a handler running on another thread wait until
                  // construction ends and the field is assigned.
                  synchronized (b.class) {
                    ((b) b).c.a(enabled);
                  }
                });
            bundle.putBoolean(
                "dataCollectionDefaultEnabled", firebaseApp.e());
          }
          b = new b(AppMeasurement.a(context, bundle));
        }
      }
    }
    return b;
  }
}
