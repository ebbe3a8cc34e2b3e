/*
 * Forwards Cronet histogram samples to a MetricsListener built from an application Context and
 * UmaConfig, through a static instance that must be assigned before logCronetUmaHistogram is
 * called.
 */
package org.chromium.net.impl;

import android.content.Context;

import unnamed.MetricsListener;
import unnamed.MetricsRecorderFactory;
import unnamed.UmaConfig;

/**
 * Cronet UMA recorder implementation that delegates to {@link MetricsListener}.
 */
public final class CronetUmaRecorder {
  private final UmaConfig config;
  private final MetricsListener recorder;

  public CronetUmaRecorder(Context applicationContext, UmaConfig config) {
    this.config = config;
    this.recorder = MetricsRecorderFactory.create(applicationContext, config);
  }

  public static volatile CronetUmaRecorder instance;

  public static void logCronetUmaHistogram(long value, int bucketKey) {
    // Read once into a local, so the null check and the record call use the same instance even if
    // another thread reassigns it.
    CronetUmaRecorder current = instance;
    if (current == null) {
      throw new IllegalStateException("CronetUmaRecorder is not initialized!");
    }

    current.recorder.recordHistogram(value, bucketKey, current.config);
  }
}
