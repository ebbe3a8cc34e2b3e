package com.google.android.libraries.youtube.net.config;

import java.io.File;
import unnamed.BufferConfig;
import unnamed.DelayedEventConfig;
import unnamed.EventLoggingConfig;
import unnamed.DesV2DispatchConfig;
import unnamed.TierScheduleConfig;

/**
 * Delayed event settings of the net layer. DelayedEventConfigModel implements it; these are the
 * members it overrides.
 */
public interface NetDelayedEventConfig {
  double getAndroidDelayedEventEcatcherSampleRate();

  boolean getAndroidGelIncognitoFix();

  boolean getAndroidShouldLogDelayedEventErrorsEcatcher();

  BufferConfig getBufferConfig();

  int getBytesLengthLimit();

  int getColdStartDispatchDelaySeconds();

  TierScheduleConfig getDefaultTierScheduleConfig();

  DelayedEventConfig getDelayedEventConfig();

  DesV2DispatchConfig getDesV2DispatchConfig();

  TierScheduleConfig getDispatchToEmptyTierScheduleConfig();

  EventLoggingConfig getEventLoggingConfig();

  TierScheduleConfig getFastTierScheduleConfig();

  TierScheduleConfig getImmediateTierScheduleConfig();

  double getLogErrorMessageSamplingRate();

  int getMaxSecondsBetweenDispatches();

  int getMinSecondsBetweenDispatches();

  NetDelayedEventConfigSet getNetDelayedEventConfigSet();

  File getPersistDir();

  boolean getV2Tweak(long v2Tweak);

  boolean isDelayedEventTierEnabled();

  int minDispatchFrequencyMs();

  /**
   * The longest dispatch interval in milliseconds: the max seconds between dispatches in
   * milliseconds. DelayedEventSchedules clamps each tier's frequency to it.
   */
  default int maxDispatchFrequencyMs() {
    return getMaxSecondsBetweenDispatches() * 1000;
  }

  boolean shouldBatchOnMobile();

  boolean shouldDropDbOnLargeRecord();
}
