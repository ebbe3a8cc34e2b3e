/*
 * Immutable AutoValue holder pairing a VisitorContext with an optional DelayedEventTier; the
 * one-argument factory leaves the tier null.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import unnamed.DelayedEventTier;

@AutoValue
public abstract class BatchContext {
  public static BatchContext create(VisitorContext visitorContext) {
    return new AutoValue_BatchContext(visitorContext, null);
  }

  public static BatchContext create(VisitorContext visitorContext, DelayedEventTier tier) {
    return new AutoValue_BatchContext(visitorContext, tier);
  }

  public abstract VisitorContext getVisitorContext();

  /**
   * Null when the context was built through the one-argument factory.
   */
  public abstract @Nullable DelayedEventTier getTier();
}
