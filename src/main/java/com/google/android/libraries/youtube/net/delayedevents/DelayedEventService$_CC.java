/*
 * Holds static fallback bodies for DelayedEventService operations, each taking the receiving
 * service as its first argument, _this. Nearly every body throws
 * RuntimeException("NotImplemented"), so a call that reaches one fails at once. Only
 * getLastMetricCaptureTimestamp, which returns 0, and startDispatching, which does nothing, return
 * normally. The methods keep no state and need no call order.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.util.List;
import java.util.Set;

import unnamed.DelayedEventTier;
import unnamed.QueuedEvent;
import unnamed.RetryCallback;

/**
 * The final class has only static members and no instance state, so the service is always passed
 * in explicitly.
 */
public final class DelayedEventService$_CC {
  @Deprecated
  public static void $default$addAll(final DelayedEventService _this, Set eventStore) {
    throw new RuntimeException("NotImplemented");
  }

  /**
   * Takes the start time in milliseconds and declares a raw List result, but it throws before
   * producing one.
   */
  public static List $default$captureMetrics(final DelayedEventService _this, long startTimeMs) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$dispatchAllEvents(DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$dispatchEvents(DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$dispatchEventsByTier(DelayedEventService _this, DelayedEventTier tier) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$dispatchEventsForced(DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  public static double $default$getECatcherSamplingRate(final DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static long $default$getLastDispatchTimeMs(DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  /**
   * Returns 0 instead of throwing, so a caller that asks for the last capture time through this
   * fallback gets 0 rather than an exception.
   */
  public static long $default$getLastMetricCaptureTimestamp(final DelayedEventService _this) {
    return 0L;
  }

  public static boolean $default$getShouldLogToECatcher(final DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static TierInformation $default$getTierInfo(
      final DelayedEventService _this, DelayedEventTier tier) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static List $default$loadAllEventsFromStore(DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  public static void $default$onDispatchResponse(
      final DelayedEventService _this, DispatchMessage dispatchMessage) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$retryOnError(
      DelayedEventService _this,
      NetDelayedEventConfigSet config,
      List events,
      RetryCallback retryListener) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$scheduleDispatchEvents(final DelayedEventService _this) {
    throw new RuntimeException("NotImplemented");
  }

  /**
   * The three send overloads differ only in argument: a tier with a QueuedEvent, a QueuedEvent
   * alone, or an EventMessage. All three throw.
   */
  @Deprecated
  public static void $default$send(DelayedEventService _this, DelayedEventTier tier, QueuedEvent queuedEvent) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$send(DelayedEventService _this, QueuedEvent queuedEvent) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$sendBlocking(DelayedEventService _this, QueuedEvent queuedEvent) {
    throw new RuntimeException("NotImplemented");
  }

  @Deprecated
  public static void $default$setLastDispatchTimeMs(DelayedEventService _this, long time) {
    throw new RuntimeException("NotImplemented");
  }

  /**
   * This empty body makes starting dispatch through the fallback a no-op, unlike the operations
   * around it, which throw.
   */
  public static void $default$startDispatching(final DelayedEventService _this) {}

  public static void $default$send(final DelayedEventService _this, EventMessage message) {
    throw new RuntimeException("NotImplemented");
  }
}
