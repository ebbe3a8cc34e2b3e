package unnamed;

import j$.util.Optional;

public final class FlagValuesProvider implements bugp {
    private final bugu snapshotProvider;
    private final bugu sourceProvider;
    private final bugu holderProvider;

    public FlagValuesProvider(bugu snapshotProvider, bugu sourceProvider, bugu holderProvider) {
        this.snapshotProvider = snapshotProvider;
        this.sourceProvider = sourceProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final DefaultFlagValues get() {
        bugu provider = ((bugn) snapshotProvider).a;
        if (provider == null) {
            throw new IllegalStateException();
        }
        ConfigSpec snapshot = (ConfigSpec) provider.get();
        ConfigSource configSource = (ConfigSource) sourceProvider.get();
        Optional optional = (Optional) ((bugq) ((FlagHolderProvider) holderProvider).holderSource).b;
        optional.getClass();
        FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optional.orElse(null);
        flagSnapshotHolder = flagSnapshotHolder == null ? Flags.defaultSnapshot : flagSnapshotHolder;
        flagSnapshotHolder.getClass();
        return new DefaultFlagValues(snapshot, configSource);
    }
}
