/*
 * Pauses or resets playback tracking on one of two player handles when the video stage changes. It
 * does this only while a boolean experiment flag, read from the experiment snapshot, is true. The
 * stage ordinal selects the action: ordinals 4 and 5 act on otherTarget, and 7 and 8 act on
 * target. Any other stage, a missing handle or a missing tracker does nothing.
 */
package unnamed;

import java.util.Map;

public final class StateChangeHandler {
    public final CxClient experiments;

    public StateChangeHandler(CxClient experiments) {
        this.experiments = experiments;
    }

    public final void handleStateChange(VideoStage state, PlayerHandle target, PlayerHandle otherTarget) {
        boolean enabled;
        FlagValues appState = experiments;
        int step = appState.startOffset + 239;
        enabled = step >= 0 ? ExperimentFlags.DEFAULT.loaded : ExperimentFlags.DEFAULT.loaded;
        enabled = ExperimentFlags.DEFAULT.loaded;
        ExperimentSnapshot configHolder = appState.snapshot;
        // With no snapshot loaded, no stage change has any effect.
        if (configHolder != null) {
            ExperimentConfig config = configHolder.config().flags;
            if (config == null) {
                // A snapshot without flags is read as the default config, so lookup proceeds and
                // simply finds nothing.
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            Map semContainer = config.flags;
            long semanticId = 45817480L;
            // The flag is looked up by this numeric id in the config's flag map.
            ExperimentFlag value = (ExperimentFlag) semContainer.get(semanticId);
            value = value == null ? null : value;
            // Only a flag whose value case is 1 and whose value is true enables handling. A
            // missing flag, another case or false leaves the tracker alone.
            boolean active = value != null && value.valueCase == 1 && (Boolean) value.value;
            if (active) {
                switch (state.ordinal()) {
                    case 4:
                        // For ordinal 4, the other handle's tracker is reset before tracking
                        // pauses, so it restarts from a cleared state.
                        if (otherTarget != null) {
                            PlaybackTracker tracker = (PlaybackTracker) ((PlaybackScopeComponent) otherTarget).playerProvider.get();
                            if (tracker != null) {
                                tracker.reset();
                                tracker.pauseTracking();
                                return;
                            }
                            return;
                        }
                        return;
                    case 5:
                        if (otherTarget != null) {
                            PlaybackTracker tracker = (PlaybackTracker) ((PlaybackScopeComponent) otherTarget).playerProvider.get();
                            if (tracker != null) {
                                // For ordinal 5, tracking pauses only when the primary position is
                                // Long.MIN_VALUE. For example, a position of 0 leaves tracking
                                // running.
                                int pos = tracker.getPrimaryPosition() == Long.MIN_VALUE ? 1 : 0;
                                if (pos != 0) {
                                    tracker.pauseTracking();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    case 6:
                    default:
                        return;
                    case 7:
                        // For ordinal 7, the target's tracker pauses unconditionally.
                        if (target != null) {
                            PlaybackTracker tracker = (PlaybackTracker) ((PlaybackScopeComponent) target).playerProvider.get();
                            if (tracker != null) {
                                tracker.pauseTracking();
                                return;
                            }
                            return;
                        }
                        return;
                    case 8:
                        if (target != null) {
                            PlaybackTracker tracker = (PlaybackTracker) ((PlaybackScopeComponent) target).playerProvider.get();
                            if (tracker != null) {
                                // For ordinal 8, the same Long.MIN_VALUE test as ordinal 5
                                // applies, but to the target's tracker.
                                int isAdBreak = tracker.getPrimaryPosition() == Long.MIN_VALUE ? 1 : 0;
                                if (isAdBreak != 0) {
                                    tracker.pauseTracking();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                }
            }
            return;
        }
        return;
    }
}
