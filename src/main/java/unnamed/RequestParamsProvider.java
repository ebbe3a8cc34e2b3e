package unnamed;

/**
 * Creates a new NetworkRequestFactory on every get().
 */
public final class RequestParamsProvider implements bugp {
    private final bugu configProvider;
    private final bugu networkConfigProvider;
    private final bugu flagsProvider;
    private final bugu sessionRegistryProvider;

    public RequestParamsProvider(bugu configProvider, bugu networkConfigProvider, bugu flagsProvider, bugu sessionRegistryProvider) {
        this.configProvider = configProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.flagsProvider = flagsProvider;
        this.sessionRegistryProvider = sessionRegistryProvider;
    }

    @Override
    public final NetworkRequestFactory get() {
        PlaybackConfig config = (PlaybackConfig) this.configProvider.get();
        bugu networkConfigDelegate = ((bugn) this.networkConfigProvider).a;
        // A null delegate means the binding is unset, so this fails with IllegalStateException.
        if (networkConfigDelegate == null) {
            throw new IllegalStateException();
        }
        NetworkConfig networkConfig = (NetworkConfig) networkConfigDelegate.get();
        // Flags are read from field b instead of through get(), so this provider must be a bugq or
        // the cast throws.
        OnesieFlags flags = (OnesieFlags) ((bugq) this.flagsProvider).b;
        SessionRegistry sessionRegistry = (SessionRegistry) this.sessionRegistryProvider.get();
        return new NetworkRequestFactory(config, networkConfig, flags, sessionRegistry);
    }
}
