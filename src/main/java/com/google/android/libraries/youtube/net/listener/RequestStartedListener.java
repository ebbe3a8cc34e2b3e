package com.google.android.libraries.youtube.net.listener;

/** Notified when a request starts. */
public interface RequestStartedListener {
  /**
   * NetEventNotifierImpl catches and logs any Throwable thrown here.
   */
  void onRequestStarted(RequestStartedInfo startedInfo);
}
