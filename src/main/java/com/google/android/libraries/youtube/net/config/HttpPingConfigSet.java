/*
 * Per-category ping settings: whether delayed pings are on, age and retry-window limits, and the
 * retry delay sequence in seconds.
 */
package com.google.android.libraries.youtube.net.config;

import java.util.List;

public interface HttpPingConfigSet {
  boolean getEnableDelayedPings();

  int getMaxAgeHours();

  int getMaxRetryWindowMinutes();

  List getRetryTimeSequenceSeconds();
}
