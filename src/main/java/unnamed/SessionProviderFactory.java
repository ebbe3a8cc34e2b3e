/*
 * Chooses which SessionProvider2 to hand out, based on an experiment flag read from the current
 * client config. When the config snapshot holds that flag with a Boolean true value, it wraps the
 * SyncWatch session source in a new SyncWatchSessionProvider. Otherwise it returns the default
 * provider's instance; this covers a missing snapshot, a missing entry, a false value and an entry
 * of another case.
 */
package unnamed;

import java.util.Map;

public final class SessionProviderFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider defaultProvider;
    private final InjectProvider syncWatchProvider;

    public SessionProviderFactory(InjectProvider configProvider,
                                  InjectProvider defaultProvider,
                                  InjectProvider syncWatchProvider) {
        this.configProvider = configProvider;
        this.defaultProvider = defaultProvider;
        this.syncWatchProvider = syncWatchProvider;
    }

    @Override
    public final Object get() {
        // configProvider is cast to the concrete CxClientHolder, so any other type throws
        // ClassCastException.
        CxClientHolder cxHolder = (CxClientHolder) this.configProvider;
        FlagValues flags = cxHolder.get();

        int offset = flags.startOffset;

        if (offset + 146 >= 0) {
            boolean enabled = Flags.state.enabled;
        }

        boolean enabled = Flags.state.enabled;

        ConfigSource snapshot = flags.snapshot;
        SessionProvider2 provider;

        if (snapshot != null) {
            ClientConfig config = snapshot.getConfig();
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                // A config without experiments uses the shared default instance, so the lookup
                // below still runs.
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();

            // Flag 45886126 selects the SyncWatch session provider
            long flagId = 45886126L;
            Map flagsMap = experiments.flags;
            // The long key is boxed to Long, so the map must be keyed by Long for a lookup to hit.
            ExperimentFlag flagValue = (ExperimentFlag) flagsMap.get(flagId);
            if (flagValue == null) {
                flagValue = null;
            }

            // The Boolean cast is reached only when valueCase is 1; the short-circuit order keeps
            // other cases from being cast.
            if (flagValue == null || flagValue.valueCase != 1 || !((Boolean) flagValue.value)) {
                SessionProvider2 defProvider = (SessionProvider2) this.defaultProvider.get();
                provider = defProvider;
            } else {
                // syncWatchProvider is cast to SessionSourceProvider and its typed get() is used.
                // Each call wraps the source in a fresh SyncWatchSessionProvider.
                SessionSourceProvider sessionSourceProvider = (SessionSourceProvider) this.syncWatchProvider;
                SessionSource sessionSource = sessionSourceProvider.get();
                provider = new SyncWatchSessionProvider(sessionSource);
            }
        } else {
            SessionProvider2 defProvider = (SessionProvider2) this.defaultProvider.get();
            provider = defProvider;
        }

        // getClass() rejects a null provider with NullPointerException.
        provider.getClass();
        return provider;
    }
}
