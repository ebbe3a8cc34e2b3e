/*
 * Filter over TimingSnapshot values, where elapsed is positionMs minus startTimeMs. Any value
 * whose elapsed time is at least minDelay passes. A value below minDelay but at or above maxDelay
 * passes only when experiment flag 45417938 is boolean true and positionMs equals durationMs. A
 * value below both bounds passes. Example: minDelay 5000 and maxDelay 1000 send an elapsed 3000 to
 * the flag check, while an elapsed 500 passes directly.
 */
package unnamed;

import j$.time.Duration;

public final class LatencyWindowPredicate implements Predicate2 {
    public final PlaybackStallMonitor monitor;
    public final Duration minDelay;
    public final Duration maxDelay;

    public LatencyWindowPredicate(PlaybackStallMonitor monitor, Duration minDelay, Duration maxDelay) {
        this.monitor = monitor;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }

    @Override
    public final boolean test(Object object) {
        TimingSnapshot transition = (TimingSnapshot) object;
        long posMs = transition.positionMs;
        long duration = posMs - transition.startTimeMs;
        Duration current = Duration.ofMillis(duration);

        // Only the band maxDelay <= elapsed < minDelay reaches the flag check. If maxDelay is not
        // below minDelay, that band is empty and every value passes.
        if (current.compareTo(this.minDelay) < 0) {
            Duration maxD = this.maxDelay;
            if (Duration.ofMillis(duration).compareTo(maxD) >= 0) {
                PlaybackStallMonitor monitor = this.monitor;
                AppComponents playbackState = monitor.playbackState;
                ExperimentFlag resultFlag = null;
                FlagValues flagValues = playbackState.storage;
                if (flagValues.startOffset + 109 >= 0) {
                    boolean val = Flags.state.enabled;
                }
                boolean stateBypass = Flags.state.enabled;
                ConfigSource state = flagValues.snapshot;
                if (state != null) {
                    ExperimentConfig config = state.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    resultFlag = (ExperimentFlag) config.flags.get(45417938L);
                }
                if (resultFlag != null && resultFlag.valueCase == 1 && (Boolean) resultFlag.value) {
                    return posMs == transition.durationMs;
                }
                return false;
            }
        }
        return true;
    }
}
