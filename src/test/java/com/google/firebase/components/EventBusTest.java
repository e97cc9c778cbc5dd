/*
 * Checks the bus q. Events published before a() wait, then go out in order, and later ones go out
 * at once. Each handler runs on its own executor or on the bus default. The analytics connector is
 * made once per process.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.a.a_2;
import com.google.firebase.b_2;
import com.torvario.gpstarminer.SDKWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

  private final List<String> log = new ArrayList<>();

  /**
   * Logs the tag and then runs the command on the calling thread, so the log shows which executor
   * ran each handler.
   */
  private Executor tagged(String tag) {
    return command -> {
      log.add(tag);
      command.run();
    };
  }

  @Test
  public void heldEventsGoOutInOrderThenAtOnce() {
    q bus = new q(tagged("default"));
    bus.a(String.class, event -> log.add(event.b()));
    bus.a(new a_2<>(String.class, "one"));
    bus.a(new a_2<>(String.class, "two"));
    assertTrue(log.isEmpty());
    bus.a();
    // Each held event adds two entries: the default executor's tag, then the payload.
    assertEquals(Arrays.asList("default", "one", "default", "two"), log);
    bus.a(new a_2<>(String.class, "three"));
    // Entries 4 and 5 are "default" and "three", so the third event ran within the publish call
    // itself.
    assertEquals("three", log.get(5));
  }

  @Test
  public void eachHandlerRunsOnItsOwnExecutorAndOtherTypesGetNothing() {
    q bus = new q(tagged("default"));
    bus.a();
    bus.a(String.class, tagged("first"), event -> log.add("1:" + event.b()));
    bus.a(Integer.class, tagged("second"), event -> log.add("2:" + event.b()));
    bus.a(new a_2<>(Integer.class, 7));
    bus.a(new a_2<>(Long.class, 8L));
    // The Long event has no handler, and the String handler never sees the Integer.
    assertEquals(Arrays.asList("second", "2:7"), log);
  }

  @Test
  public void connectorIsOnePerProcess() {
    Context context = RuntimeEnvironment.getApplication();
    // As the app runs it: the wrapper's start makes the process's connector.
    SDKWrapper.getInstance().init(context);
    b_2 app = new b_2("[DEFAULT]", true);
    assertSame(
        com.google.firebase.analytics.connector.b.a(app, context, new q(Runnable::run)),
        com.google.firebase.analytics.connector.b.a(app, context, new q(Runnable::run)));
  }
}
