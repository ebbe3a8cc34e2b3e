package com.google.android.libraries.youtube.net.listener;

/** Write-side counterpart of {@link RequestFinishedListener}. */
public interface RequestFinishedEventPublisher {
  /**
   * NetEventNotifierImpl dispatches on the calling thread, static listeners first.
   */
  void broadcastRequestFinished(RequestFinishedInfo finishedInfo);
}
