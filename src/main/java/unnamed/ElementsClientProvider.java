/*
 * Builds ElementsClient instances on demand: every get() constructs a new one from a ConfigSource
 * pulled through the delegating provider and a LoadingConfigSource from the context provider.
 * Calling get() before that delegate exists throws IllegalStateException.
 */
package unnamed;

import j$.util.Optional;

public final class ElementsClientProvider implements Provider2 {
    private final InjectProvider configHolderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider flagsHolderProvider;

    public ElementsClientProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.configHolderProvider = provider;
        this.contextProvider = provider2;
        this.flagsHolderProvider = provider3;
    }

    @Override
    public final ElementsClient get() {
        InjectProvider provider = ((DelegatingProvider) this.configHolderProvider).delegate;
        if (provider != null) {
            ConfigSource configSource = (ConfigSource) provider.get();
            LoadingConfigSource configCache = (LoadingConfigSource) this.contextProvider.get();
            // This chain of casts fixes the runtime types: FlagHolderProvider, then
            // OptionalHolder2, then an Optional value.
            Optional optionalFlagSnapshotHolder = (Optional) ((OptionalHolder2) ((FlagHolderProvider) this.flagsHolderProvider).holderSource).value;
            optionalFlagSnapshotHolder.getClass();
            FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optionalFlagSnapshotHolder.orElse(null);
            if (flagSnapshotHolder == null) {
                flagSnapshotHolder = Flags.defaultSnapshot;
            }
            flagSnapshotHolder.getClass();
            ElementsClient elementsClient = new ElementsClient(configSource, configCache);
            return elementsClient;
        }
        // Null delegate: the method throws before touching either of the other two providers.
        throw new IllegalStateException();
    }
}
