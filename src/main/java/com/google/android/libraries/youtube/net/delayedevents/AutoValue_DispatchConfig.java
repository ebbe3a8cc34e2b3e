/*
 * Holds one immutable dispatch configuration as thirteen final values, set once by a constructor
 * that the builder's autoBuild calls after its presence checks. The accessors return the stored
 * values. equals, hashCode and toString each cover the same thirteen fields in declaration order,
 * so two configs that compare equal also hash alike. toBuilder hands the values to a new builder
 * with every presence bit already set, so a caller can change a few properties and build a fresh
 * config while this one stays unchanged.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.TierSizes;
import unnamed.TierFactors;

final class AutoValue_DispatchConfig extends DispatchConfig {
    private final int maxInFlight;
    private final int maxStaleInFlight;
    private final int maxAgeBeforeStaleMs;
    private final TierSizes maxEventCount;
    private final TierSizes maxDispatchSize;
    private final TierFactors maxEventAndSizeNetworkFactor;
    private final int minEventCount;
    private final int minPackingFactorSkipSize;
    private final int maxPackingFactorSkipCount;
    private final int maxDispatchEarlyMs;
    private final int maxRetryCount;
    private final int maxResponseTimeoutMs;
    private final long maxEventAgeMs;

    /**
     * Does no null checks of its own and stores the values as given; autoBuild has already
     * confirmed that the three object arguments are non-null.
     */
    AutoValue_DispatchConfig(int maxInFlight, int maxStaleInFlight, int maxAgeBeforeStaleMs, TierSizes maxEventCount, TierSizes maxDispatchSize, TierFactors maxEventAndSizeNetworkFactor, int minEventCount, int minPackingFactorSkipSize, int maxPackingFactorSkipCount, int maxDispatchEarlyMs, int maxRetryCount, int maxResponseTimeoutMs, long maxEventAgeMs) {
        this.maxInFlight = maxInFlight;
        this.maxStaleInFlight = maxStaleInFlight;
        this.maxAgeBeforeStaleMs = maxAgeBeforeStaleMs;
        this.maxEventCount = maxEventCount;
        this.maxDispatchSize = maxDispatchSize;
        this.maxEventAndSizeNetworkFactor = maxEventAndSizeNetworkFactor;
        this.minEventCount = minEventCount;
        this.minPackingFactorSkipSize = minPackingFactorSkipSize;
        this.maxPackingFactorSkipCount = maxPackingFactorSkipCount;
        this.maxDispatchEarlyMs = maxDispatchEarlyMs;
        this.maxRetryCount = maxRetryCount;
        this.maxResponseTimeoutMs = maxResponseTimeoutMs;
        this.maxEventAgeMs = maxEventAgeMs;
    }

    /**
     * Each accessor returns its stored field directly and computes nothing.
     */
    @Override
    public final int maxInFlight() {
        return this.maxInFlight;
    }

    @Override
    public final int maxStaleInFlight() {
        return this.maxStaleInFlight;
    }

    @Override
    public final int maxAgeBeforeStaleMs() {
        return this.maxAgeBeforeStaleMs;
    }

    @Override
    public final TierSizes maxEventCount() {
        return this.maxEventCount;
    }

    @Override
    public final TierSizes maxDispatchSize() {
        return this.maxDispatchSize;
    }

    @Override
    public final TierFactors maxEventAndSizeNetworkFactor() {
        return this.maxEventAndSizeNetworkFactor;
    }

    @Override
    public final int minEventCount() {
        return this.minEventCount;
    }

    @Override
    public final int minPackingFactorSkipSize() {
        return this.minPackingFactorSkipSize;
    }

    @Override
    public final int maxPackingFactorSkipCount() {
        return this.maxPackingFactorSkipCount;
    }

    @Override
    public final int maxDispatchEarlyMs() {
        return this.maxDispatchEarlyMs;
    }

    @Override
    public final int maxRetryCount() {
        return this.maxRetryCount;
    }

    @Override
    public final int maxResponseTimeoutMs() {
        return this.maxResponseTimeoutMs;
    }

    @Override
    public final long maxEventAgeMs() {
        return this.maxEventAgeMs;
    }

    /**
     * The object fields are rendered with String.valueOf, so a null would print as "null" rather
     * than throw; the primitives are concatenated as numbers.
     */
    @Override
    public final String toString() {
        TierFactors networkFactor = this.maxEventAndSizeNetworkFactor;
        TierSizes dispatchLimit = this.maxDispatchSize;
        String maxEventCountText = String.valueOf(this.maxEventCount);
        String maxDispatchSizeText = String.valueOf(dispatchLimit);
        String networkFactorText = String.valueOf(networkFactor);
        return "DispatchConfig{maxInFlight=" + this.maxInFlight + ", maxStaleInFlight=" + this.maxStaleInFlight + ", maxAgeBeforeStaleMs=" + this.maxAgeBeforeStaleMs + ", maxEventCount=" + maxEventCountText + ", maxDispatchSize=" + maxDispatchSizeText + ", maxEventAndSizeNetworkFactor=" + networkFactorText + ", minEventCount=" + this.minEventCount + ", minPackingFactorSkipSize=" + this.minPackingFactorSkipSize + ", maxPackingFactorSkipCount=" + this.maxPackingFactorSkipCount + ", maxDispatchEarlyMs=" + this.maxDispatchEarlyMs + ", maxRetryCount=" + this.maxRetryCount + ", maxResponseTimeoutMs=" + this.maxResponseTimeoutMs + ", maxEventAgeMs=" + this.maxEventAgeMs + "}";
    }

    /**
     * Accepts any DispatchConfig, not only this class, and compares it through its accessors.
     * Primitives are compared with ==, and the three object fields with their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Non-DispatchConfig objects and null both fail this instanceof test and return false.
        if (obj instanceof DispatchConfig) {
            DispatchConfig dispatchConfig = (DispatchConfig) obj;
            return this.maxInFlight == dispatchConfig.maxInFlight() && this.maxStaleInFlight == dispatchConfig.maxStaleInFlight() && this.maxAgeBeforeStaleMs == dispatchConfig.maxAgeBeforeStaleMs() && this.maxEventCount.equals(dispatchConfig.maxEventCount()) && this.maxDispatchSize.equals(dispatchConfig.maxDispatchSize()) && this.maxEventAndSizeNetworkFactor.equals(dispatchConfig.maxEventAndSizeNetworkFactor()) && this.minEventCount == dispatchConfig.minEventCount() && this.minPackingFactorSkipSize == dispatchConfig.minPackingFactorSkipSize() && this.maxPackingFactorSkipCount == dispatchConfig.maxPackingFactorSkipCount() && this.maxDispatchEarlyMs == dispatchConfig.maxDispatchEarlyMs() && this.maxRetryCount == dispatchConfig.maxRetryCount() && this.maxResponseTimeoutMs == dispatchConfig.maxResponseTimeoutMs() && this.maxEventAgeMs == dispatchConfig.maxEventAgeMs();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int maxInFlight = this.maxInFlight;
        int maxStaleInFlight = this.maxStaleInFlight;
        int maxAgeBeforeStaleMs = this.maxAgeBeforeStaleMs;
        int maxEventCountHash = this.maxEventCount.hashCode();
        int maxDispatchSizeHash = this.maxDispatchSize.hashCode();
        int networkFactorHash = this.maxEventAndSizeNetworkFactor.hashCode();
        int minEventCount = this.minEventCount;
        int minPackingFactorSkipSize = this.minPackingFactorSkipSize;
        int maxPackingFactorSkipCount = this.maxPackingFactorSkipCount;
        int maxDispatchEarlyMs = this.maxDispatchEarlyMs;
        int maxRetryCount = this.maxRetryCount;
        int maxResponseTimeoutMs = this.maxResponseTimeoutMs;
        long maxEventAgeMs = this.maxEventAgeMs;
        // Starts from 1000003, then for each field in order XORs the field's value and multiplies
        // by 1000003, with int overflow simply wrapping. The long maxEventAgeMs is folded to 32
        // bits by XORing its high and low halves; for example, 0x100000001 folds to 0x1 ^ 0x1 = 0,
        // the same as an age of 0.
        return ((((((((((((((((((((((((maxInFlight ^ 1000003) * 1000003) ^ maxStaleInFlight) * 1000003) ^ maxAgeBeforeStaleMs) * 1000003) ^ maxEventCountHash) * 1000003) ^ maxDispatchSizeHash) * 1000003) ^ networkFactorHash) * 1000003) ^ minEventCount) * 1000003) ^ minPackingFactorSkipSize) * 1000003) ^ maxPackingFactorSkipCount) * 1000003) ^ maxDispatchEarlyMs) * 1000003) ^ maxRetryCount) * 1000003) ^ maxResponseTimeoutMs) * 1000003) ^ ((int) (maxEventAgeMs ^ (maxEventAgeMs >>> 32)));
    }

    /**
     * The builder is given mask 1023, so it can build right away; calling setters on it changes
     * only the new config, since this object's fields are final.
     */
    @Override
    public final DispatchConfig$Builder toBuilder() {
        return new AutoValue_DispatchConfig$Builder(this);
    }
}
