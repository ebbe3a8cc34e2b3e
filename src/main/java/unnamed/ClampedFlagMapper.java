/*
 * Maps a Boolean from the merged visibility stream through an experiment flag read from the
 * FlagValues snapshot. The input comes back only when the flag under key 45418217 holds a boolean
 * true, and true is returned otherwise. EngagementPanelViewModel applies it before its visibility
 * subject. SnapStateListMapper reads the same key, so both switch together.
 */
package unnamed;

public final class ClampedFlagMapper implements Scheduler3 {
    public final FlagValues visibilityFlag;

    public ClampedFlagMapper(FlagValues visibilityFlag) {
        this.visibilityFlag = visibilityFlag;
    }

    @Override
    public final Object apply(Object object) {
        FlagValues flagsSource = visibilityFlag;
        int offset = flagsSource.startOffset + 25;
        Boolean visibilityEnabled = (Boolean) object;
        if (offset >= 0) {
            boolean all = Flags.state.enabled;
        }
        boolean all = Flags.state.enabled;

        ConfigSource flags = flagsSource.snapshot;
        // True when there is no snapshot, no such flag, a non-boolean value case, or a false
        // value.
        boolean isActive = true;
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
            // The incoming value is only passed through when the experiment flag is on.
            if (holder != null && holder.valueCase == 1 && (Boolean) holder.value) {
                isActive = visibilityEnabled;
            }
        }
        return isActive;
    }
}
