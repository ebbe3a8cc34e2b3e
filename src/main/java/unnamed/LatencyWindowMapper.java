/*
 * Maps a TimingSnapshot to a Boolean that says whether the elapsed time (positionMs minus
 * startTimeMs) has reached minDelay. At or above minDelay the result is true. Below it, the result
 * is false unless experiment flag 45417938 holds boolean true; in that case the result is true
 * only when positionMs equals durationMs. Example: minDelay 2000 ms, start 1000, position 2500
 * gives elapsed 1500, which is short, so the flag and the duration check decide.
 */
package unnamed;

import j$.time.Duration;

public final class LatencyWindowMapper implements Scheduler3 {
    public final PlaybackStallMonitor monitor;
    public final Duration minDelay;

    public LatencyWindowMapper(PlaybackStallMonitor monitor, Duration minDelay) {
        this.monitor = monitor;
        this.minDelay = minDelay;
    }

    @Override
    public final Object apply(Object object) {
        TimingSnapshot transition = (TimingSnapshot) object;
        long posMs = transition.positionMs;
        long duration = posMs - transition.startTimeMs;

        if (Duration.ofMillis(duration).compareTo(this.minDelay) < 0) {
            PlaybackStallMonitor monitor = this.monitor;
            AppComponents playbackState = monitor.playbackState;
            ExperimentFlag resultFlag = null;
            FlagValues flagValues = playbackState.storage;
            if (flagValues.startOffset + 109 >= 0) {
                boolean val = Flags.state.enabled;
            }
            boolean stateBypass = Flags.state.enabled;
            // With no config snapshot the flag stays null, and every short interval maps to false.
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
        return true;
    }
}
