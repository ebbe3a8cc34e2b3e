/*
 * Collects the thirteen DispatchConfig properties and creates an AutoValue_DispatchConfig once all
 * of them are present. The ten primitive properties record being set as one bit each in set$0; the
 * three object properties count as set when non-null. Setters can be called in any order and
 * return this for chaining. The no-argument constructor starts with nothing set. The copying
 * constructor starts with everything set, so a config can be rebuilt after changing only a few
 * values. autoBuild either returns the config or throws an IllegalStateException that names every
 * missing property.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.TierSizes;
import unnamed.TierFactors;

final class AutoValue_DispatchConfig$Builder extends DispatchConfig$Builder {
    private int maxInFlight;
    private int maxStaleInFlight;
    private int maxAgeBeforeStaleMs;
    private TierSizes maxEventCount;
    private TierSizes maxDispatchSize;
    private TierFactors maxEventAndSizeNetworkFactor;
    private int minEventCount;
    private int minPackingFactorSkipSize;
    private int maxPackingFactorSkipCount;
    private int maxDispatchEarlyMs;
    private int maxRetryCount;
    private int maxResponseTimeoutMs;
    private long maxEventAgeMs;
    /**
     * Bits for the primitive properties: maxInFlight 1, maxStaleInFlight 2, maxAgeBeforeStaleMs 4,
     * minEventCount 8, minPackingFactorSkipSize 16, maxPackingFactorSkipCount 32,
     * maxDispatchEarlyMs 64, maxRetryCount 128, maxResponseTimeoutMs 256, maxEventAgeMs 512; all
     * ten together make 1023.
     */
    private short set$0;

    /**
     * Leaves set$0 at 0 and the object fields null, so every property must be given before
     * autoBuild succeeds.
     */
    public AutoValue_DispatchConfig$Builder() {
    }

    public AutoValue_DispatchConfig$Builder(DispatchConfig source) {
        this.maxInFlight = source.maxInFlight();
        this.maxStaleInFlight = source.maxStaleInFlight();
        this.maxAgeBeforeStaleMs = source.maxAgeBeforeStaleMs();
        this.maxEventCount = source.maxEventCount();
        this.maxDispatchSize = source.maxDispatchSize();
        this.maxEventAndSizeNetworkFactor = source.maxEventAndSizeNetworkFactor();
        this.minEventCount = source.minEventCount();
        this.minPackingFactorSkipSize = source.minPackingFactorSkipSize();
        this.maxPackingFactorSkipCount = source.maxPackingFactorSkipCount();
        this.maxDispatchEarlyMs = source.maxDispatchEarlyMs();
        this.maxRetryCount = source.maxRetryCount();
        this.maxResponseTimeoutMs = source.maxResponseTimeoutMs();
        this.maxEventAgeMs = source.maxEventAgeMs();
        // 1023 sets all ten primitive bits at once. The object fields come from the source's
        // accessors, so they count as set if the source returned non-null values.
        this.set$0 = (short) 1023;
    }

    @Override
    public final DispatchConfig$Builder maxInFlight(int maxInFlight) {
        this.maxInFlight = maxInFlight;
        // Setters only OR their bit in, so a property set twice keeps its bit and simply takes the
        // last value.
        this.set$0 |= 1;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxStaleInFlight(int maxStaleInFlight) {
        this.maxStaleInFlight = maxStaleInFlight;
        this.set$0 |= 2;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxAgeBeforeStaleMs(int maxAgeBeforeStaleMs) {
        this.maxAgeBeforeStaleMs = maxAgeBeforeStaleMs;
        this.set$0 |= 4;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxEventCount(TierSizes maxEventCount) {
        // Object properties reject null right away and need no bit, since a non-null field is
        // itself the proof of being set.
        if (maxEventCount == null) {
            throw new NullPointerException("Null maxEventCount");
        }
        this.maxEventCount = maxEventCount;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxDispatchSize(TierSizes maxDispatchSize) {
        if (maxDispatchSize == null) {
            throw new NullPointerException("Null maxDispatchSize");
        }
        this.maxDispatchSize = maxDispatchSize;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxEventAndSizeNetworkFactor(TierFactors maxEventAndSizeNetworkFactor) {
        if (maxEventAndSizeNetworkFactor == null) {
            throw new NullPointerException("Null maxEventAndSizeNetworkFactor");
        }
        this.maxEventAndSizeNetworkFactor = maxEventAndSizeNetworkFactor;
        return this;
    }

    @Override
    public final DispatchConfig$Builder minEventCount(int minEventCount) {
        this.minEventCount = minEventCount;
        this.set$0 |= 8;
        return this;
    }

    @Override
    public final DispatchConfig$Builder minPackingFactorSkipSize(int minPackingFactorSkipSize) {
        this.minPackingFactorSkipSize = minPackingFactorSkipSize;
        this.set$0 |= 16;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxPackingFactorSkipCount(int maxPackingFactorSkipCount) {
        this.maxPackingFactorSkipCount = maxPackingFactorSkipCount;
        this.set$0 |= 32;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxDispatchEarlyMs(int maxDispatchEarlyMs) {
        this.maxDispatchEarlyMs = maxDispatchEarlyMs;
        this.set$0 |= 64;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        this.set$0 |= 128;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxResponseTimeoutMs(int maxResponseTimeoutMs) {
        this.maxResponseTimeoutMs = maxResponseTimeoutMs;
        this.set$0 |= 256;
        return this;
    }

    @Override
    public final DispatchConfig$Builder maxEventAgeMs(long maxEventAgeMs) {
        this.maxEventAgeMs = maxEventAgeMs;
        this.set$0 |= 512;
        return this;
    }

    @Override
    public final DispatchConfig autoBuild() {
        // Builds only when all ten bits are present (mask 1023) and all three object fields are
        // non-null; any gap falls through to the error path.
        if (this.set$0 == 1023 && this.maxEventCount != null && this.maxDispatchSize != null && this.maxEventAndSizeNetworkFactor != null) {
            return new AutoValue_DispatchConfig(this.maxInFlight, this.maxStaleInFlight, this.maxAgeBeforeStaleMs, this.maxEventCount, this.maxDispatchSize, this.maxEventAndSizeNetworkFactor, this.minEventCount, this.minPackingFactorSkipSize, this.maxPackingFactorSkipCount, this.maxDispatchEarlyMs, this.maxRetryCount, this.maxResponseTimeoutMs, this.maxEventAgeMs);
        }
        // Names are appended in declaration order, each with a leading space. For example, a
        // builder missing only maxRetryCount has set$0 = 1023 - 128 = 895, and the message reads
        // "Missing required properties: maxRetryCount".
        StringBuilder sb = new StringBuilder();
        if ((this.set$0 & 1) == 0) {
            sb.append(" maxInFlight");
        }
        if ((this.set$0 & 2) == 0) {
            sb.append(" maxStaleInFlight");
        }
        if ((this.set$0 & 4) == 0) {
            sb.append(" maxAgeBeforeStaleMs");
        }
        if (this.maxEventCount == null) {
            sb.append(" maxEventCount");
        }
        if (this.maxDispatchSize == null) {
            sb.append(" maxDispatchSize");
        }
        if (this.maxEventAndSizeNetworkFactor == null) {
            sb.append(" maxEventAndSizeNetworkFactor");
        }
        if ((this.set$0 & 8) == 0) {
            sb.append(" minEventCount");
        }
        if ((this.set$0 & 16) == 0) {
            sb.append(" minPackingFactorSkipSize");
        }
        if ((this.set$0 & 32) == 0) {
            sb.append(" maxPackingFactorSkipCount");
        }
        if ((this.set$0 & 64) == 0) {
            sb.append(" maxDispatchEarlyMs");
        }
        if ((this.set$0 & 128) == 0) {
            sb.append(" maxRetryCount");
        }
        if ((this.set$0 & 256) == 0) {
            sb.append(" maxResponseTimeoutMs");
        }
        if ((this.set$0 & 512) == 0) {
            sb.append(" maxEventAgeMs");
        }
        // Every missing property is reported together, so one failed build shows all gaps rather
        // than only the first.
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
