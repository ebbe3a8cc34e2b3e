/*
 * Adjusts each snap-state set by an experiment flag before EngagementPanelViewModel stores it in
 * its snap-states subject. When the flag under key 45418217 holds a boolean true, the set is
 * returned unchanged; ClampedFlagMapper reads the same key. Otherwise, including when there is no
 * snapshot, only a set consisting solely of the below-the-player state is replaced by an empty
 * one.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class SnapStateListMapper implements Scheduler3 {
    public SnapStateListMapper(FlagValues visibilityFlag) {
        this.visibilityFlag = visibilityFlag;
    }
    public final FlagValues visibilityFlag;

    @Override
    public final Object apply(Object object) {
        FlagValues flagsSource = visibilityFlag;
        int offset = flagsSource.startOffset + 25;
        ImmutableSet snapStates = (ImmutableSet) object;
        if (offset >= 0) {
            boolean all = Flags.state.enabled;
        }
        boolean all = Flags.state.enabled;

        ConfigSource flags = flagsSource.snapshot;
        // Without a snapshot the flag lookup is skipped and the single-state rule below applies.
        if (flags != null) {
            ExperimentConfig flagValues = flags.getConfig().experimentConfig;
            if (flagValues == null) {
                flagValues = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagValues.getClass();
            ExperimentFlag holder = flagValues.flags.get(45418217L);
            if (holder == null) {
                holder = null;
            }
            // With the experiment flag on, the states are returned unchanged.
            if (holder != null && holder.valueCase == 1 && (Boolean) holder.value) {
                return snapStates;
            }
        }
        // Example: with the flag off, {BELOW_THE_PLAYER} becomes ImmutableSet.of(), while {BELOW_THE_PLAYER,
        // another state} is kept as is.
        return snapStates.size() == 1 && snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER)
                ? ImmutableSet.of()
                : snapStates;
    }
}
