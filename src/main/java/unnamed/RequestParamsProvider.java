/*
 * Builds a new NetworkRequestFactory on each get() call from four injected providers: playback
 * config, network config, flags and a session registry. No instance is cached here.
 */
package unnamed;

public final class RequestParamsProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider networkConfigProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider sessionRegistryProvider;

    public RequestParamsProvider(InjectProvider configProvider, InjectProvider networkConfigProvider, InjectProvider flagsProvider, InjectProvider sessionRegistryProvider) {
        this.configProvider = configProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.flagsProvider = flagsProvider;
        this.sessionRegistryProvider = sessionRegistryProvider;
    }

    @Override
    public final NetworkRequestFactory get() {
        // configProvider is called directly, and its result must be a PlaybackConfig or the cast
        // throws ClassCastException.
        PlaybackConfig config = (PlaybackConfig) this.configProvider.get();
        InjectProvider networkConfigDelegate = ((DelegatingProvider) this.networkConfigProvider).delegate;
        // An unbound network config delegate throws IllegalStateException before the flags or the
        // session registry are read.
        if (networkConfigDelegate == null) {
            throw new IllegalStateException();
        }
        NetworkConfig networkConfig = (NetworkConfig) networkConfigDelegate.get();
        // Flags are read from field b instead of through get(), so this provider must be a OptionalHolder2 or
        // the cast throws.
        OnesieFlags flags = (OnesieFlags) ((OptionalHolder2) this.flagsProvider).value;
        SessionRegistry sessionRegistry = (SessionRegistry) this.sessionRegistryProvider.get();
        return new NetworkRequestFactory(config, networkConfig, flags, sessionRegistry);
    }
}
