/*
 * Gives the stream request to the manager's playback tracker when experiment flag 45830798 in the
 * session's primary flags is true, and sets null otherwise. The flag counts as true only if a
 * config snapshot exists, the flag is present, its value case is 1 and its Boolean value is true.
 */
package unnamed;

public final class PrefetchEnabledRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final StreamRequest request;

    public PrefetchEnabledRunnable(MediaFetchManager manager, StreamRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchManager manager = this.manager;
        FlagValues flagValues = manager.sessionConfig.primaryFlags;
        if (flagValues.startOffset + 462 >= 0) {
            boolean flagsEnabled = FlagsHolder.state.enabled;
        }
        boolean flagsEnabled = FlagsHolder.state.enabled;
        ConfigSource configSnapshot = flagValues.snapshot;
        boolean enabled = false;
        if (configSnapshot != null) {
            // This reads the snapshot's config directly, rather than subscribing to a config
            // stream as the other lookups do.
            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45830798L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                enabled = ((Boolean) flag.value).booleanValue();
            }
        }
        // Every run sets the tracker's request, so a false or missing flag replaces any earlier
        // request with null.
        manager.playbackTracker.setPlayerRequest(enabled ? this.request : null);
    }
}
