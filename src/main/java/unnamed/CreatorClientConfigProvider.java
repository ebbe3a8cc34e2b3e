/*
 * Supplies a new CreatorClientConfig on each get() call, built from the ConfigSource behind a
 * delegating provider and the LoadingConfigSource from the second provider. The delegate must be
 * set before the first get(), or get() throws IllegalStateException.
 */
package unnamed;

import j$.util.Optional;

public final class CreatorClientConfigProvider implements Provider2 {
    private final InjectProvider configHolderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider flagsHolderProvider;

    public CreatorClientConfigProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.configHolderProvider = provider;
        this.contextProvider = provider2;
        this.flagsHolderProvider = provider3;
    }

    @Override
    public final CreatorClientConfig get() {
        // Reading the delegate field directly, rather than asking the wrapper, lets a missing
        // delegate be detected; the cast requires a DelegatingProvider.
        InjectProvider provider = ((DelegatingProvider) this.configHolderProvider).delegate;
        if (provider != null) {
            ConfigSource configSource = (ConfigSource) provider.get();
            LoadingConfigSource configCache = (LoadingConfigSource) this.contextProvider.get();
            Optional optionalFlagSnapshotHolder = (Optional) ((OptionalHolder2) ((FlagHolderProvider) this.flagsHolderProvider).holderSource).value;
            optionalFlagSnapshotHolder.getClass();
            // An empty Optional gives null, which selects the shared Flags.defaultSnapshot.
            FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optionalFlagSnapshotHolder.orElse(null);
            if (flagSnapshotHolder == null) {
                flagSnapshotHolder = Flags.defaultSnapshot;
            }
            flagSnapshotHolder.getClass();
            CreatorClientConfig creatorClientConfig = new CreatorClientConfig(configSource, configCache);
            return creatorClientConfig;
        }
        throw new IllegalStateException();
    }
}
