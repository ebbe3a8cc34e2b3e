package com.google.android.libraries.youtube.net.delayedevents;

import java.util.concurrent.TimeUnit;

import unnamed.TierScheduleConfig;

/*
 * Provides information about how a particular tier is configured
 */
final class TierInformation {

  public TierScheduleConfig config;

  final String taskName;
  // the time when the last batch was dispatched for this tier
  long lastDispatchTimeMs;
  // the time that the most recent regularly scheduled dispatch was scheduled to trigger
  long lastScheduledDispatchTimeMs;

  public TierInformation(long nowMs, String taskName, TierScheduleConfig config) {
    this.taskName = taskName;
    // We set this date a frequency in the past so that it will be ready for dispatch right away.
    this.lastDispatchTimeMs = config != null ? nowMs - TimeUnit.SECONDS.toMillis(config.frequencySeconds) : 0;
    this.config = config;

    this.lastScheduledDispatchTimeMs = 0;
  }

  void setLastDispatchTimeMs(long lastDispatchTimeMs) {
    this.lastDispatchTimeMs = lastDispatchTimeMs;
  }

  void setLastScheduledDispatchTimeMs(long lastScheduledDispatchTimeMs) {
    this.lastScheduledDispatchTimeMs = lastScheduledDispatchTimeMs;
  }
}
