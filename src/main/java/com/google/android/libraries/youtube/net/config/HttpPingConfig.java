/*
 * Read-only settings for HTTP pings: batch size, queue and age limits, timeout, executor choice,
 * offline pings, and separate QoE and VSS config sets.
 */
package com.google.android.libraries.youtube.net.config;

public interface HttpPingConfig {
  int getBatchSize();

  boolean getEnableOfflinePings();

  int getMaxAgeHours();

  int getMaxQueueSize();

  HttpPingConfigSet getQoeConfig();

  boolean getSerialExecutorEnabled();

  int getTimeoutSeconds();

  HttpPingConfigSet getVssConfig();
}
