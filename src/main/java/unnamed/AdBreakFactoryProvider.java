package unnamed;

/**
 * Each get() builds a new AdBreakFactory. Dependencies are fetched in the order environment,
 * renderer, policy, settings, and the casts fail if a provider returns another type.
 */
public final class AdBreakFactoryProvider implements Provider2 {
    private final DependencyProvider adsEnvironmentProvider;
    private final DependencyProvider adRendererProvider;
    private final DependencyProvider adBreakPolicyProvider;
    private final DependencyProvider adSettingsProvider;

    public AdBreakFactoryProvider(DependencyProvider adsEnvironmentProvider, DependencyProvider adRendererProvider, DependencyProvider adBreakPolicyProvider, DependencyProvider adSettingsProvider) {
        this.adsEnvironmentProvider = adsEnvironmentProvider;
        this.adRendererProvider = adRendererProvider;
        this.adBreakPolicyProvider = adBreakPolicyProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        return new AdBreakFactory(
                (AdsEnvironment) adsEnvironmentProvider.get(),
                (AdRenderer) adRendererProvider.get(),
                (AdBreakPolicy) adBreakPolicyProvider.get(),
                (ConfigHolder) adSettingsProvider.get()
        );
    }
}
