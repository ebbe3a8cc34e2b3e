/*
 * Set of dispatch limits read through abstract accessors. builder() starts from the defaults in
 * DispatchConfig$Builder.newBuilder, and toBuilder returns a builder for deriving a changed
 * config, whose build enforces the same checks.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.TierFactors;
import unnamed.TierSizes;

public abstract class DispatchConfig {
  /**
   * Calls newBuilder through the AutoValue_ subclass, so every field starts at its default and no
   * field reaches build unset.
   */
  public static DispatchConfig$Builder builder() {
    return AutoValue_DispatchConfig$Builder.newBuilder();
  }

  public abstract int maxAgeBeforeStaleMs();

  public abstract int maxDispatchEarlyMs();

  public abstract TierSizes maxDispatchSize();

  public abstract long maxEventAgeMs();

  public abstract TierFactors maxEventAndSizeNetworkFactor();

  public abstract TierSizes maxEventCount();

  public abstract int maxInFlight();

  public abstract int maxPackingFactorSkipCount();

  public abstract int maxResponseTimeoutMs();

  public abstract int maxRetryCount();

  public abstract int maxStaleInFlight();

  public abstract int minEventCount();

  public abstract int minPackingFactorSkipSize();

  public abstract DispatchConfig$Builder toBuilder();
}
