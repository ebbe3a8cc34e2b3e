/*
 * Returns the long value of experiment flag 45416993, read from the snapshot's experimentConfig
 * field, as an int, and a new DownloadTypePredicate, which accepts actions of normalized type 2.
 */
package unnamed;

final class OfflineConfigProvider implements EntityControllerConfig {
    final OfflineActionDispatcher dispatcher;

    public OfflineConfigProvider(OfflineActionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final int getPriority() {
        FlagValues experimentFlags = this.dispatcher.experimentFlags;
        if (experimentFlags.secondaryCounter + 12 >= 0) {
            boolean ready = Flags.state.enabled;
        }
        boolean ready = Flags.state.enabled;
        ConfigSource source = experimentFlags.snapshot;
        long l = 0L;
        if (source != null) {
            // Unlike LiveConfigProvider, the flags come from experimentConfig rather than flags; a
            // missing message falls back to the default instance.
            ExperimentConfig flags = source.getConfig().experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // 实验标志 45416993 的长整型值
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45416993L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 2) {
                l = (Long) flagValue.value;
            }
        }
        // The result is 0 unless the flag exists with value case 2, and the cast keeps only the
        // low 32 bits.
        return (int) l;
    }

    @Override
    public final DequeuePredicate getDequeuePredicate() {
        return new DownloadTypePredicate();
    }
}
