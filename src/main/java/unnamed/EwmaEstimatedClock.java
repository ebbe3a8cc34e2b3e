/*
 * Estimates wall-clock time as the wrapped clock's elapsed millis plus an offset smoothed by an
 * exponentially weighted moving average. accept folds reported timestamps into that offset and now
 * reads it back, both under the instance lock. The smoothing factor and the behaviour with no
 * offset come either from constructor arguments or, with the second constructor, from an
 * EwmaConfig supplier. The other time methods pass through to the wrapped clock.
 */
package unnamed;

import com.google.android.libraries.youtube.media.utils.internal.EwmaEstimatedClock$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.ChronoUnit;

import java.util.Objects;

public final class EwmaEstimatedClock implements TimeSource, ObjectConsumer {
    private final TimeSource clock;
    private final Supplier configSupplier;
    /**
     * Null until the first accepted timestamp; this is the only mutable state and is guarded by
     * this.
     */
    private Long estimatedOffset;
    private final double alpha;
    private final boolean startUnknown;

    /**
     * Checks run only when DebugFlags.debugEnabled is set. For example, d of 2 gives alpha of about
     * 0.293.
     */
    public EwmaEstimatedClock(TimeSource clock, double d, boolean z) {
        if (DebugFlags.debugEnabled) {
            Objects.requireNonNull(clock);
            if (!(d > 0.0d)) {
                throw new IllegalArgumentException();
            }
        }
        this.clock = clock;
        this.configSupplier = null;
        // Smoothing factor for a half-life of d samples.
        this.alpha = 1.0d - Math.exp(-0.6931471805599453d / d);
        this.startUnknown = z;
    }

    @Override
    public final long getElapsedMillis() {
        return this.clock.getElapsedMillis();
    }

    // Folds a reported wall-clock time into the smoothed offset from the elapsed clock.
    @Override
    public final void accept(Object obj) {
        Long timestamp = (Long) obj;
        // Null reports leave the estimate unchanged.
        if (timestamp == null) {
            return;
        }
        if (this.configSupplier == null) {
            synchronized (this) {
                long offset = timestamp - this.clock.getElapsedMillis();
                Long l = this.estimatedOffset;
                if (l == null) {
                    this.estimatedOffset = offset;
                } else {
                    double d = this.alpha;
                    // For example, alpha 0.293 with a stored 1000 and a new 1100 gives round(707.1
                    // + 322.3) = 1029.
                    this.estimatedOffset = Math.round((1.0d - d) * l.longValue() + d * offset);
                }
            }
            return;
        }
        // In the config path the offset is computed and the supplier read outside the lock, so
        // config loading never runs while the lock is held; the second block then reads the stored
        // offset afresh.
        long offset = timestamp - this.clock.getElapsedMillis();
        synchronized (this) {
            if (this.estimatedOffset == null) {
                this.estimatedOffset = offset;
                return;
            }
        }
        double configAlpha = ((EwmaConfig) this.configSupplier.get()).alpha;
        synchronized (this) {
            this.estimatedOffset = Math.round((1.0d - configAlpha) * this.estimatedOffset.longValue() + configAlpha * offset);
        }
    }

    @Override
    public final long getRealtimeMillis() {
        return this.clock.getRealtimeMillis();
    }

    @Override
    public final long getNanoTime() {
        // Comes from System.nanoTime, not from the wrapped clock.
        return System.nanoTime();
    }

    @Override
    public final Duration getDuration() {
        return this.clock.getDuration();
    }

    @Override
    public final Instant now() {
        Instant truncatedTo;
        if (this.configSupplier == null) {
            synchronized (this) {
                if (this.estimatedOffset != null) {
                    truncatedTo = Instant.ofEpochMilli(this.clock.getElapsedMillis()).plusMillis((long) this.estimatedOffset);
                } else if (this.startUnknown) {
                    // Epoch minus one millisecond marks the time as unknown until the first sample
                    // arrives.
                    truncatedTo = Instant.ofEpochMilli(-1L);
                } else {
                    truncatedTo = this.clock.now().truncatedTo(ChronoUnit.MILLIS);
                }
            }
        } else {
            Long offset;
            synchronized (this) {
                offset = this.estimatedOffset;
            }
            // The offset was copied under the lock, so it cannot change between this null check
            // and its use.
            if (offset != null) {
                truncatedTo = Instant.ofEpochMilli(this.clock.getElapsedMillis()).plusMillis(offset.longValue());
            } else if (((EwmaConfig) this.configSupplier.get()).unknownWhenEmpty) {
                truncatedTo = Instant.ofEpochMilli(-1L);
            } else {
                truncatedTo = this.clock.now().truncatedTo(ChronoUnit.MILLIS);
            }
        }
        return truncatedTo;
    }

    public EwmaEstimatedClock(TimeSource clock, Supplier playerConfigSupplier) {
        this.clock = clock;
        // memoize makes the config load only once; alpha and startUnknown are unused on this path.
        this.configSupplier = Suppliers.memoize(new EwmaEstimatedClock$$ExternalSyntheticLambda0(playerConfigSupplier));
        this.alpha = 0.0d;
        this.startUnknown = false;
    }
}
