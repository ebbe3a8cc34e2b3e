package com.google.android.libraries.youtube.net.async;

import java.io.Serializable;

/**
 * Used to store an element together with a timestamp.
 */
public final class Timestamped<T> implements Serializable {
  /**
   * Serialization succeeds only if the element itself is serializable.
   */
  public final T element;
  public final long timestamp;

  public Timestamped(T element, long timestamp) {
    this.element = element;
    this.timestamp = timestamp;
  }
}
