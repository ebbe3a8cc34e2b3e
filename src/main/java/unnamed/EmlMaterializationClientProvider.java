/*
 * Returns a freshly constructed EmlMaterializationClient from each get() call. The ConfigSource
 * comes from the delegate wrapped by the first provider and the LoadingConfigSource from the
 * second; the delegate has to be in place first, or get() throws IllegalStateException.
 */
package unnamed;

import j$.util.Optional;

public final class EmlMaterializationClientProvider implements Provider2 {
    private final InjectProvider configHolderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider flagsHolderProvider;

    /**
     * Keeps the providers in argument order: config holder, context, flag holder; none is called
     * until get().
     */
    public EmlMaterializationClientProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.configHolderProvider = provider;
        this.contextProvider = provider2;
        this.flagsHolderProvider = provider3;
    }

    @Override
    public final EmlMaterializationClient get() {
        InjectProvider provider = ((DelegatingProvider) this.configHolderProvider).delegate;
        if (provider != null) {
            ConfigSource configSource = (ConfigSource) provider.get();
            LoadingConfigSource configCache = (LoadingConfigSource) this.contextProvider.get();
            Optional optionalFlagSnapshotHolder = (Optional) ((OptionalHolder2) ((FlagHolderProvider) this.flagsHolderProvider).holderSource).value;
            optionalFlagSnapshotHolder.getClass();
            // orElse(null) turns an empty Optional into null so the next check can substitute
            // Flags.defaultSnapshot.
            FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optionalFlagSnapshotHolder.orElse(null);
            if (flagSnapshotHolder == null) {
                flagSnapshotHolder = Flags.defaultSnapshot;
            }
            flagSnapshotHolder.getClass();
            EmlMaterializationClient emlMaterializationClient = new EmlMaterializationClient(configSource, configCache);
            return emlMaterializationClient;
        }
        throw new IllegalStateException();
    }
}
