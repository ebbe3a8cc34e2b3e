/*
 * Picks the playback listener again on each get(). The default is a new NoOpPlaybackListener. The
 * listener from the second provider is used only when the flag snapshot holds a Boolean true for
 * id 45686124.
 */
package unnamed;

public final class ExperimentGatedProvider implements Provider2 {
    private final InjectProvider componentsProvider;
    private final InjectProvider listenerProvider;

    public ExperimentGatedProvider(InjectProvider provider, InjectProvider provider2) {
        this.componentsProvider = provider;
        this.listenerProvider = provider2;
    }

    // Returns the experimental listener only when flag 45686124 is set to true.
    @Override
    public final Object get() {
        AppComponents appComponents = (AppComponents) this.componentsProvider.get();
        // A fresh no-op is built on every call. It is the result whenever the snapshot source is
        // null, the flag is absent, or the flag's value is not a true Boolean.
        Object listener = new NoOpPlaybackListener();
        ExperimentalPlaybackListener experimentalListener = (ExperimentalPlaybackListener) this.listenerProvider.get();
        ExperimentFlags flags = appComponents.flags;
        if (flags.counter + 194 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean flagEnabled = Flags.state.enabled;
        FlagSnapshotSource flagSnapshotSource = flags.source;
        if (flagSnapshotSource != null) {
            FlagValueMap flagValues = flagSnapshotSource.snapshot().flagValues;
            // A snapshot with no value map is treated like the default map, so the lookup still
            // runs.
            if (flagValues == null) {
                flagValues = FlagValueMap.DEFAULT_INSTANCE;
            }
            flagValues.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagValues.entries.get(45686124L);
            if (flagValue == null) {
                flagValue = null;
            }
            // valueCase 1 is checked before the cast to Boolean, so a value of any other case is
            // never read.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                listener = experimentalListener;
            }
        }
        listener.getClass();
        return listener;
    }
}
