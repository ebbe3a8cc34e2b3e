/*
 * Defines the contract for a service that takes event messages, keeps them for later and
 * dispatches them in tiers, together with constants shared by its implementations: sleep bounds, a
 * stack size cap, task names for one-off dispatch work, logging tags, and two source-only
 * annotations that list mode flags and tier indices. Responses to dispatch requests come back
 * through onResponse. Most of the send, dispatch and store methods are marked deprecated; the
 * remaining methods cover startup, metrics, sampling and sending an EventMessage.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.DelayedEvent;
import unnamed.DispatchTier;
import unnamed.NetLogTags;
import unnamed.RetryCallback;

public interface DelayedEventService {
  String TAG = NetLogTags.tag("YT.DES", true);

  long MIN_SLEEP_MS = 100;
  /**
   * TimeUnit.DAYS.toMillis(7) gives 604,800,000 ms. With MIN_SLEEP_MS of 100 ms it sets the range
   * for a sleep; MAX_SLEEP_WHEN_ABOUT_TO_CRASH_MS is a much smaller cap of 750 ms.
   */
  long MAX_SLEEP_MS = TimeUnit.DAYS.toMillis(7);
  long MAX_SLEEP_WHEN_ABOUT_TO_CRASH_MS = 750L;

  long MAX_STACK_SIZE = 1000;

  /**
   * One general task name, then one per named tier; the immediate tier's name carries a
   * not_applicable prefix, unlike the fast, default and dispatch-to-empty names.
   */
  String DELAYED_EVENT_DISPATCH_ONE_OFF_TASK = "delayed_event_dispatch_one_off_task";
  String DELAYED_EVENT_DISPATCH_FAST_TIER_ONE_OFF_TASK = "delayed_event_dispatch_fast_tier_one_off_task";
  String DELAYED_EVENT_DISPATCH_DEFAULT_TIER_ONE_OFF_TASK = "delayed_event_dispatch_default_tier_one_off_task";
  String DELAYED_EVENT_DISPATCH_DISPATCH_TO_EMPTY_TIER_ONE_OFF_TASK = "delayed_event_dispatch_dispatch_to_empty_tier_one_off_task";
  String NOT_APPLICABLE_DELAYED_EVENT_DISPATCH_IMMEDIATE_TIER_ONE_OFF_TASK = "not_applicable_delayed_event_dispatch_immediate_tier_one_off_task";
  String TIER_TYPE = "tier_type";

  String LOGGING_ECATCHER_TAG = "GEL_DELAYED_EVENT_MONITORING_ERROR";
  String LOGGING_DEBUG_TAG = "GEL_DELAYED_EVENT_DEBUG";

  /**
   * Each flag is a distinct power of two, so any set of modes fits in one int as a bit mask. For
   * example PTM_PERSIST | PTM_DISPATCH is 3 and PTM_BACKGROUND | PTM_BACKGROUND_TRANSITION is 192.
   * SOURCE retention drops the annotation at compile time, so nothing can read it at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface PeriodicTaskMode {
    int PTM_PERSIST = 1;             // 1
    int PTM_DISPATCH = 2;            // 2
    int PTM_CRASHED = 8;             // 8
    int PTM_DISK_SPACE = 4;          // 4
    int PTM_ANR = 0x10;              // 16
    int PTM_ANR_TRANSITION = 0x20;   // 32
    int PTM_BACKGROUND = 0x40;       // 64
    int PTM_BACKGROUND_TRANSITION = 0x80; // 128
    int PTM_LOW_MEM = 0x100;         // 256
    int PTM_LOW_MEM_TRANSITION = 0x200; // 512
    int PTM_ONLINE = 0x400;          // 1024
    int PTM_ONLINE_TRANSITION = 0x800; // 2048
  }

  void onResponse(DispatchRequest request, Object response);

  void startPersisting();

  void startDispatching();

  List captureMetrics(long now);

  long getLastMetricCaptureTimestamp();

  double getECatcherSamplingRate();

  boolean getShouldLogToECatcher();

  void send(EventMessage event);

  @Deprecated
  void send(DispatchTier dispatchTier, DelayedEvent event);

  @Deprecated
  void send(DelayedEvent event);

  @Deprecated
  void sendBlocking(DelayedEvent event);

  @Deprecated
  void addAll(Set events);

  @Deprecated
  void dispatchEvents();

  @Deprecated
  void dispatchEventsForced();

  @Deprecated
  void dispatchEventsByTier(DispatchTier dispatchTier);

  @Deprecated
  void scheduleDispatchEvents();

  @Deprecated
  List loadAllEventsFromStore();

  @Deprecated
  void retryOnError(NetDelayedEventConfigSet config, List events, RetryCallback retryCallback);

  @Deprecated
  void dispatchAllEvents();

  @Deprecated
  long getLastDispatchTimeMs();

  @Deprecated
  void setLastDispatchTimeMs(long timeMs);

  @Deprecated
  TierInformation getTierInfo(DispatchTier dispatchTier);

  /**
   * Tier indices run from 0 to 3 and INDEX_COUNT is 4, so an array of INDEX_COUNT slots holds
   * exactly one entry per tier. UNSPECIFIED_INDEX of -1 lies outside that range and cannot index
   * such an array.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface TierIndex {
    int UNSPECIFIED_INDEX = -1;

    int IMMEDIATE_INDEX = 0;

    int FAST_INDEX = 1;

    int DEFAULT_UNTIL_EMPTY_INDEX = 2;

    int DEFAULT_INDEX = 3;

    int INDEX_COUNT = 4;
  }
}
