/*
 * Builds NetEventNotifierImpl through its factory from two providers, the first yielding the
 * static finished listeners and the second an empty set. It checks when queued actions run and
 * which listeners a finished event reaches. Listeners here record what they see into a shared
 * list, so one assertion covers both order and reach.
 */
package com.google.android.libraries.youtube.net.listener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The network event notifier: actions given to runWhenListenersActive wait until a finished
 * listener exists (static ones count at once, otherwise the first dynamic one releases them),
 * and a request's finished event reaches the static listeners first, then the dynamic ones, one
 * failing listener or a failing static provider stopping no one else.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetEventNotifierImplTest {

  /**
   * A proxy whose toString gives info and whose other methods return null, so listeners that print
   * the event add a fixed string.
   */
  private static final RequestFinishedInfo INFO = (RequestFinishedInfo) Proxy.newProxyInstance(
      RequestFinishedInfo.class.getClassLoader(), new Class<?>[] {RequestFinishedInfo.class},
      (proxy, method, args) -> method.getName().equals("toString") ? "info" : null);

  private static NetEventNotifierImpl notifier(Set finished) {
    return NetEventNotifierImpl_Factory.newInstance(() -> finished, () -> Collections.emptySet());
  }

  @Test
  public void pendingActionsRunOnceWhenTheFirstDynamicFinishedListenerArrives() {
    List<String> ran = new ArrayList<>();
    NetEventNotifierImpl notifier = notifier(Collections.emptySet());

    notifier.runWhenListenersActive(() -> ran.add("a"));
    notifier.runWhenListenersActive(() -> ran.add("b"));
    notifier.addRequestStartedListener(info -> {});
    assertEquals("a started listener releases nothing", List.of(), ran);

    RequestFinishedListener first = info -> {};
    notifier.addRequestFinishedListener(first);
    // Both queued actions ran, in the order given, when the first finished listener was added.
    assertEquals(List.of("a", "b"), ran);

    notifier.addRequestFinishedListener(info -> {});
    notifier.runWhenListenersActive(() -> ran.add("c"));
    // The second finished listener reran nothing, and c, given once a listener existed, ran
    // immediately.
    assertEquals("queued actions run once; later ones at once", List.of("a", "b", "c"), ran);
  }

  @Test
  public void staticFinishedListenersGoFirstAndMakeActionsRunAtOnce() {
    List<String> seen = new ArrayList<>();
    Set<RequestFinishedListener> statics = new LinkedHashSet<>();
    // LinkedHashSet keeps this failing listener first, so the next one shows that its exception
    // did not stop the broadcast.
    statics.add(info -> { throw new IllegalStateException("one listener fails"); });
    statics.add(info -> seen.add("static:" + info));
    NetEventNotifierImpl notifier = notifier(statics);

    notifier.runWhenListenersActive(() -> seen.add("action"));
    assertEquals("static listeners exist, so the action does not wait", List.of("action"), seen);
    notifier.addRequestFinishedListener(info -> seen.add("dynamic:" + info));
    notifier.broadcastRequestFinished(INFO);

    assertEquals(List.of("action", "static:info", "dynamic:info"), seen);
  }

  @Test
  public void aFailingStaticProviderLeavesOnlyTheDynamicListeners() {
    List<String> seen = new ArrayList<>();
    // The static provider throws when used, yet neither the factory call nor either broadcast lets
    // that exception escape.
    NetEventNotifierImpl notifier = NetEventNotifierImpl_Factory.newInstance(
        () -> { throw new IllegalStateException("cannot build static listeners"); },
        () -> Collections.emptySet());
    RequestFinishedListener dynamic = info -> seen.add("dynamic:" + info);
    notifier.addRequestFinishedListener(dynamic);

    notifier.broadcastRequestFinished(INFO);
    notifier.removeRequestFinishedListener(dynamic);
    // After removal this broadcast reaches nobody, so seen keeps a single entry.
    notifier.broadcastRequestFinished(INFO);

    assertEquals(List.of("dynamic:info"), seen);
  }
}
