/*
 * Produces a new CxClient for each get(), giving it the ConfigSource from the delegate of the
 * first provider and the LoadingConfigSource from the second. An unset delegate makes get() throw
 * IllegalStateException.
 */
package unnamed;

import j$.util.Optional;

public final class CxClientProvider implements Provider2 {
    private final InjectProvider configHolderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider flagsHolderProvider;

    public CxClientProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.configHolderProvider = provider;
        this.contextProvider = provider2;
        this.flagsHolderProvider = provider3;
    }

    @Override
    public final CxClient get() {
        // The first provider must be a DelegatingProvider; its delegate is read as a field so null
        // can be checked before any use.
        InjectProvider provider = ((DelegatingProvider) this.configHolderProvider).delegate;
        if (provider != null) {
            ConfigSource configSource = (ConfigSource) provider.get();
            LoadingConfigSource configCache = (LoadingConfigSource) this.contextProvider.get();
            Optional optionalFlagSnapshotHolder = (Optional) ((OptionalHolder2) ((FlagHolderProvider) this.flagsHolderProvider).holderSource).value;
            optionalFlagSnapshotHolder.getClass();
            FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optionalFlagSnapshotHolder.orElse(null);
            // Empty Optional case: falls back to the global Flags.defaultSnapshot instead of
            // staying null.
            if (flagSnapshotHolder == null) {
                flagSnapshotHolder = Flags.defaultSnapshot;
            }
            flagSnapshotHolder.getClass();
            CxClient cxClient = new CxClient(configSource, configCache);
            return cxClient;
        }
        throw new IllegalStateException();
    }
}
