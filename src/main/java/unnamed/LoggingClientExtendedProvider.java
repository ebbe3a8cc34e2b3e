/*
 * Produces a new LoggingClientExtended from each get() call, returned with static type Object. Its
 * ConfigSource comes through the first provider's delegate and its LoadingConfigSource from the
 * second; get() throws IllegalStateException if the delegate is null.
 */
package unnamed;

import j$.util.Optional;

public final class LoggingClientExtendedProvider implements Provider2 {
    private final InjectProvider configHolderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider flagsHolderProvider;

    public LoggingClientExtendedProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.configHolderProvider = provider;
        this.contextProvider = provider2;
        this.flagsHolderProvider = provider3;
    }

    @Override
    public final Object get() {
        // A DelegatingProvider is required; its delegate field is checked for null before any
        // source is fetched.
        InjectProvider provider = ((DelegatingProvider) this.configHolderProvider).delegate;
        if (provider != null) {
            ConfigSource configSource = (ConfigSource) provider.get();
            LoadingConfigSource configCache = (LoadingConfigSource) this.contextProvider.get();
            Optional optionalFlagSnapshotHolder = (Optional) ((OptionalHolder2) ((FlagHolderProvider) this.flagsHolderProvider).holderSource).value;
            optionalFlagSnapshotHolder.getClass();
            // An empty Optional becomes null here and then Flags.defaultSnapshot.
            FlagSnapshotHolder flagSnapshotHolder = (FlagSnapshotHolder) optionalFlagSnapshotHolder.orElse(null);
            if (flagSnapshotHolder == null) {
                flagSnapshotHolder = Flags.defaultSnapshot;
            }
            flagSnapshotHolder.getClass();
            LoggingClientExtended loggingClientExtended = new LoggingClientExtended(configSource, configCache);
            return loggingClientExtended;
        }
        // Nothing is constructed on this path.
        throw new IllegalStateException();
    }
}
