package com.google.android.libraries.youtube.net.config;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Says which kind of server host the app is talking to.
 */
public interface HostSelection {

  /**
   * Returns a future of whether the selected host is an internal one.
   */
  public ListenableFuture isInternalHost();
}
