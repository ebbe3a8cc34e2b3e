package com.google.android.libraries.youtube.net.listener;

/** Runs actions once request listeners are active. */
public interface ListenerActivation {
  /**
   * Runs {@code action} now if listeners are already active, otherwise once a dynamic listener has
   * been added.
   */
  void runWhenListenersActive(Runnable action);
}
