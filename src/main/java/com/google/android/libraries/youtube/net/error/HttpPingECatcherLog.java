package com.google.android.libraries.youtube.net.error;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.ScopedProvider;

/**
 * eCatcher error log that reports through HTTP pings. It is off until {@link #enable()} is
 * called, and the service tracking params given by {@link #setServiceTrackingParams(Map)} go with
 * the reports once it is on. {@link #disable()} turns it off again.
 */
public class HttpPingECatcherLog {
  private final Executor executor;
  private final Provider httpPingService;
  private final ScopedProvider deviceClassification;
  private final Object commonConfigs;
  private final Provider eCatcherLogCapturer;
  private final Object extraDebugLogger;

  private volatile boolean enabled;
  private volatile Map serviceTrackingParams = Collections.emptyMap();

  public HttpPingECatcherLog(Executor executor, Provider httpPingService,
      ScopedProvider deviceClassification, Object commonConfigs, Provider eCatcherLogCapturer,
      Object extraDebugLogger) {
    this.executor = executor;
    this.httpPingService = httpPingService;
    this.deviceClassification = deviceClassification;
    this.commonConfigs = commonConfigs;
    this.eCatcherLogCapturer = eCatcherLogCapturer;
    this.extraDebugLogger = extraDebugLogger;
  }

  /** Replaces the service tracking params sent with each report (a copy of the given map). */
  public void setServiceTrackingParams(Map params) {
    this.serviceTrackingParams =
        params == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(params));
  }

  public Map getServiceTrackingParams() {
    return serviceTrackingParams;
  }

  public void enable() {
    enabled = true;
  }

  public void disable() {
    enabled = false;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
