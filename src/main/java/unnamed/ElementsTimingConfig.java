package unnamed;

import j$.time.Duration;

import java.util.Random;

import kotlin.internal.PlatformImplementations;

/**
 * Timing settings of the elements runtime, read from experiment flags by ElementsTimingProvider:
 * three intervals, the patch time limit in milliseconds, and the platform implementations and
 * Random it uses.
 */
public final class ElementsTimingConfig {
    public final Duration patchIntervalBeats;
    public final Duration patchIntervalUiThread;
    public final Duration pendingLimit;
    public final long cbmPatchTimeLimitMs;
    public final PlatformImplementations implementations;
    public final Random random;

    public ElementsTimingConfig(Duration patchIntervalBeats, Duration patchIntervalUiThread, Duration pendingLimit,
            long cbmPatchTimeLimitMs, PlatformImplementations implementations, Random random) {
        this.patchIntervalBeats = patchIntervalBeats;
        this.patchIntervalUiThread = patchIntervalUiThread;
        this.pendingLimit = pendingLimit;
        this.cbmPatchTimeLimitMs = cbmPatchTimeLimitMs;
        this.implementations = implementations;
        this.random = random;
    }
}
