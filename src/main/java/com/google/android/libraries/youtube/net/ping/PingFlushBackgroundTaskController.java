/*
 * Schedules a single background ping flush through a TaskScheduler, under a fixed tag, with a
 * fixed backoff policy.
 */
package com.google.android.libraries.youtube.net.ping;

import java.util.concurrent.TimeUnit;

import unnamed.BackoffPolicy;
import unnamed.TaskScheduler;

/** Schedules one-off ping flushes as background tasks. */
public class PingFlushBackgroundTaskController {
  /**
   * 10 minutes converts to 600 seconds. It is the delay passed to scheduleWithBackoff and the
   * second argument of the retry policy.
   */
  static final long PING_FLUSH_ONE_OFF_EARLIEST_SECONDS = TimeUnit.MINUTES.toSeconds(10);
  static final long PING_FLUSH_ONE_OFF_LATEST_SECONDS = TimeUnit.MINUTES.toSeconds(30);
  static final String PING_FLUSH_ONE_OFF = "ping_flush_one_off";
  /**
   * Must stay below PING_FLUSH_ONE_OFF_EARLIEST_SECONDS. That value is not a compile-time
   * constant, so declaring this earlier would make createRetryStrategy read 0.
   */
  static final BackoffPolicy RETRY_STRATEGY = createRetryStrategy();

  private final TaskScheduler taskScheduler;

  public PingFlushBackgroundTaskController(TaskScheduler taskScheduler) {
    this.taskScheduler = taskScheduler;
  }

  private static BackoffPolicy createRetryStrategy() {
    // Narrowing 600 to int loses nothing.
    return new BackoffPolicy(1, (int) PING_FLUSH_ONE_OFF_EARLIEST_SECONDS);
  }

  public void schedulePingFlushOneOff() {
    taskScheduler.scheduleWithBackoff(
        PING_FLUSH_ONE_OFF,
        PING_FLUSH_ONE_OFF_EARLIEST_SECONDS,
        false,
        1,
        null,
        RETRY_STRATEGY);
  }
}
