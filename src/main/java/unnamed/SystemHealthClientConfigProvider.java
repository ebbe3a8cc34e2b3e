package unnamed;

import j$.util.Optional;

// Provider for creating SystemHealthClientConfig instances
public final class SystemHealthClientConfigProvider implements Provider2 {
    /**
     * get() casts firstProvider to DelegatingValueProvider and optionalProvider to
     * FlagHolderProvider over an OptionalHolder2; other types fail with ClassCastException.
     */
    private final InjectProvider firstProvider;
    private final InjectProvider secondProvider;
    private final InjectProvider optionalProvider;

    public SystemHealthClientConfigProvider(InjectProvider firstProvider, InjectProvider secondProvider, InjectProvider optionalProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public SystemHealthClientConfig get() {
        // The delegate has to be set before this provider is used
        InjectProvider delegate = ((DelegatingProvider) firstProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigSource flagConfig = (ConfigSource) delegate.get();
        LoadingConfigSource flagConfigState = (LoadingConfigSource) secondProvider.get();
        // Reads the fixed value directly; optionalProvider.get() is never called here.
        Optional holderOptional = (Optional) ((OptionalHolder2) ((FlagHolderProvider) optionalProvider).holderSource).value;
        
        FlagSnapshotHolder snapshotHolder = (FlagSnapshotHolder) holderOptional.orElse((FlagSnapshotHolder) null);
        
        // Fails when neither a holder nor a default snapshot is available
        (snapshotHolder == null ? Flags.defaultSnapshot : snapshotHolder).getClass();
        
        // The snapshot holder only gates construction and is not passed to the config.
        return new SystemHealthClientConfig(flagConfig, flagConfigState);
    }
}
