package com.google.android.libraries.youtube.net.config;

/**
 * Retry, age and batch limits of a delayed event config. PingConfigSet and ConfigSetAdapter
 * implement it.
 */
public interface NetDelayedEventConfigSet {
  int getMaxAgeHours();

  int getMaxNumberOfRetries();

  int getMaxRetryWindowMinutes();

  int getBatchSize();

  boolean supportsPostExpiredCleanUp();
}
