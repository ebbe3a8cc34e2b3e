package com.google.android.libraries.youtube.net.delayedevents;

import java.util.concurrent.locks.ReentrantLock;


/**
 * Hooks into the delayed event queue.
 */
public interface ExperimentGlue {

  /**
   * Adds a message to the queue.
   */
  void enqueue(BaseMessage message);

  /**
   * Forces the queued pages to be persisted.
   */
  void forcePersist(boolean waitForDirty);

  /**
   * Forces the queued events to be dispatched.
   */
  void forceIngest();

  /** Returns the lock guarding the queue. */
  ReentrantLock getLock();
}
