/*
 * Builds DispatchConfig values with defaults and validation. newBuilder fills every field with a
 * default, the setters override them, and build checks the result, falling back to the all-default
 * config if any check fails. Tier tables are checked only by their tierCount, not by their values.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import android.util.Log;

import unnamed.TierFactors;
import unnamed.TierSizes;

public abstract class DispatchConfig$Builder {
  /**
   * Defaults: maxAgeBeforeStaleMs 300000 ms is 5 minutes, maxResponseTimeoutMs 180000 ms is 3
   * minutes, maxEventAgeMs 2592000000 ms is 30 days and maxDispatchEarlyMs 5000 ms is 5 seconds.
   * These defaults must pass build's checks, because build falls back to them and would otherwise
   * recurse without end.
   */
  static DispatchConfig$Builder newBuilder() {
    AutoValue_DispatchConfig$Builder builder = new AutoValue_DispatchConfig$Builder();
    builder.maxInFlight(4);
    builder.maxStaleInFlight(2);
    builder.maxAgeBeforeStaleMs(300000);
    builder.maxEventCount(TierSizes.EMPTY);
    // Four sizes with a tier count of 4 and three factors with a count of 3, matching the counts
    // build requires.
    builder.maxDispatchSize(new TierSizes(new int[] { 4096, 8192, 65536, 65536 }, 4));
    builder.maxEventAndSizeNetworkFactor(new TierFactors(new double[] { 0.5d, 1.0d, 1.5d }, 3));
    builder.minEventCount(1);
    builder.minPackingFactorSkipSize(50);
    builder.maxPackingFactorSkipCount(10);
    builder.maxRetryCount(3);
    builder.maxResponseTimeoutMs(180000);
    builder.maxEventAgeMs(2592000000L);
    builder.maxDispatchEarlyMs(5000);
    return builder;
  }

  public abstract DispatchConfig autoBuild();

  /**
   * Accepts 0, for an empty table, or exactly 4 tiers; any other count throws.
   */
  final void checkEmptyOrTierCount(int tierCount) {
    if ((tierCount != 0) && (tierCount != 4)) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * autoBuild runs outside the try, so its own exceptions reach the caller; anything thrown during
   * validation is caught, logged and replaced by the defaults. Rules: maxInFlight at least 2,
   * maxStaleInFlight from 1 up to maxInFlight minus 1, exactly 3 network factors, minEventCount at
   * least 1, and the other counts and times not negative. Example: maxInFlight 4 with
   * maxStaleInFlight 4 fails, and the caller gets the default config instead of its own.
   */
  public final DispatchConfig build() {
    DispatchConfig autoBuild = autoBuild();
    try {
      checkEmptyOrTierCount(autoBuild.maxDispatchSize().tierCount);
      checkEmptyOrTierCount(autoBuild.maxEventCount().tierCount);
      if (autoBuild.maxInFlight() <= 1 || autoBuild.maxStaleInFlight() <= 0 || autoBuild.maxStaleInFlight() >= autoBuild.maxInFlight() || autoBuild.maxEventAndSizeNetworkFactor().tierCount != 3 || autoBuild.minEventCount() <= 0 || autoBuild.minPackingFactorSkipSize() < 0
          || autoBuild.maxPackingFactorSkipCount() < 0 || autoBuild.maxDispatchEarlyMs() < 0 || autoBuild.maxRetryCount() < 0 || autoBuild.maxResponseTimeoutMs() < 0 || autoBuild.maxEventAgeMs() < 0) {
        throw new IllegalArgumentException();
      }
      return autoBuild;
    } catch (Throwable th) {
      Log.e(DelayedEventService.TAG, "Bad DispatchConfig", th);
      return newBuilder().build();
    }
  }

  public abstract DispatchConfig$Builder maxAgeBeforeStaleMs(int maxAgeBeforeStaleMs);

  public abstract DispatchConfig$Builder maxDispatchEarlyMs(int maxDispatchEarlyMs);

  public abstract DispatchConfig$Builder maxDispatchSize(TierSizes tierSizes);

  public abstract DispatchConfig$Builder maxEventAgeMs(long maxEventAgeMs);

  public abstract DispatchConfig$Builder maxEventAndSizeNetworkFactor(TierFactors tierFactors);

  public abstract DispatchConfig$Builder maxEventCount(TierSizes tierSizes);

  public abstract DispatchConfig$Builder maxInFlight(int maxInFlight);

  public abstract DispatchConfig$Builder maxPackingFactorSkipCount(int maxPackingFactorSkipCount);

  public abstract DispatchConfig$Builder maxResponseTimeoutMs(int maxResponseTimeoutMs);

  public abstract DispatchConfig$Builder maxRetryCount(int maxRetryCount);

  public abstract DispatchConfig$Builder maxStaleInFlight(int maxStaleInFlight);

  public abstract DispatchConfig$Builder minEventCount(int minEventCount);

  public abstract DispatchConfig$Builder minPackingFactorSkipSize(int minPackingFactorSkipSize);
}
