package com.google.android.libraries.youtube.net.config;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Settings that say which network requests and responses are logged.
 */
public interface LogEnvironment {

  /**
   * Returns a future of whether API requests are logged.
   */
  public ListenableFuture logApiRequests();

  public ListenableFuture logBasicRequests();

  public ListenableFuture logFullApiResponses();

  public ListenableFuture logGelDebugDelayedEventRequest();
}
