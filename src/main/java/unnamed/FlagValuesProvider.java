/*
 * Builds a DefaultFlagValues from the snapshot source, resolved through a DelegatingProvider, and
 * a live source from sourceProvider. It also resolves a FlagSnapshotHolder the same way
 * FlagHolderProvider does, by reaching into that provider's holderSource.
 */
package unnamed;

import j$.util.Optional;

public final class FlagValuesProvider implements Provider2, FlagValuesFactory {
    private final InjectProvider snapshotProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider holderProvider;

    public FlagValuesProvider(InjectProvider snapshotProvider, InjectProvider sourceProvider, InjectProvider holderProvider) {
        this.snapshotProvider = snapshotProvider;
        this.sourceProvider = sourceProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final DefaultFlagValues get() {
        InjectProvider provider = ((DelegatingProvider) snapshotProvider).delegate;
        // An unset snapshot delegate throws IllegalStateException before sourceProvider is asked.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ConfigSource snapshot = (ConfigSource) provider.get();
        LoadingConfigSource configSource = (LoadingConfigSource) sourceProvider.get();
        // Requires holderProvider to be a FlagHolderProvider whose holderSource is an
        // OptionalHolder2; other types fail with ClassCastException.
        Optional optional = (Optional) ((OptionalHolder2) ((FlagHolderProvider) holderProvider).holderSource).value;
        optional.getClass();
        FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optional.orElse(null);
        flagSnapshotHolder = flagSnapshotHolder == null ? Flags.defaultSnapshot : flagSnapshotHolder;
        flagSnapshotHolder.getClass();
        return new DefaultFlagValues(snapshot, configSource);
    }
}
