/*
 * Static fallback bodies for every DelayedEventService method. Each takes the service as its first
 * argument, followed by that method's own parameters. Three of them do nothing harmful:
 * getLastMetricCaptureTimestamp returns 0, and startPersisting and startDispatching have empty
 * bodies. Every other helper throws NotImplementedException with the message "NotImplemented". An
 * implementation that forwards to these helpers therefore gets working behaviour only for those
 * three calls. Forwarding any send, dispatch, metric, tier or response call here raises
 * NotImplementedException at run time.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.util.List;
import java.util.Set;

import unnamed.DelayedEvent;
import unnamed.DispatchTier;
import unnamed.NotImplementedException;
import unnamed.RetryCallback;

/**
 * Holds only static methods and is declared final, so it cannot be subclassed.
 */
public final class DelayedEventServiceDefaults {
  /**
   * The result is always 0 whatever service is passed, so an elapsed-time sum of now minus this
   * value returns now unchanged; for example 5000 - 0 = 5000.
   */
  public static long getLastMetricCaptureTimestamp(DelayedEventService service) {
    return 0;
  }

  /**
   * An empty body, so calling it changes no state and needs no earlier setup. The same is true of
   * startDispatching below.
   */
  public static void startPersisting(DelayedEventService service) {
  }

  public static void startDispatching(DelayedEventService service) {
  }

  /**
   * Throws whatever now is, and builds no list.
   */
  public static List captureMetrics(DelayedEventService service, long now) {
    throw new NotImplementedException("NotImplemented");
  }

  public static double getECatcherSamplingRate(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  public static boolean getShouldLogToECatcher(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  /**
   * The undeprecated send path has no working default either, so an implementation that needs to
   * send must provide its own body.
   */
  public static void send(DelayedEventService service, EventMessage message) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void send(DelayedEventService service, DispatchTier dispatchTier, DelayedEvent event) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void send(DelayedEventService service, DelayedEvent event) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void sendBlocking(DelayedEventService service, DelayedEvent event) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void addAll(DelayedEventService service, Set events) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void dispatchEvents(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void dispatchEventsForced(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void dispatchEventsByTier(DelayedEventService service, DispatchTier dispatchTier) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void scheduleDispatchEvents(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static List loadAllEventsFromStore(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void retryOnError(DelayedEventService service, NetDelayedEventConfigSet config, List events, RetryCallback retryCallback) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void dispatchAllEvents(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static long getLastDispatchTimeMs(DelayedEventService service) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static void setLastDispatchTimeMs(DelayedEventService service, long timeMs) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  public static TierInformation getTierInfo(DelayedEventService service, DispatchTier dispatchTier) {
    throw new NotImplementedException("NotImplemented");
  }

  /**
   * Throws even when request or response is null, before either is looked at.
   */
  public static void onResponse(DelayedEventService service, DispatchRequest request, Object response) {
    throw new NotImplementedException("NotImplemented");
  }
}
