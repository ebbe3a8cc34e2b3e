/*
 * Creates a new AdBreakFactory on each get() call. It queries the ads environment, renderer, break
 * policy and settings providers once each, in that order, and casts each result to the type the
 * factory takes. A provider that returns another type fails here with ClassCastException.
 */
package unnamed;

public final class AdBreakFactoryProvider implements Provider2 {
    private final InjectProvider adsEnvironmentProvider;
    private final InjectProvider adRendererProvider;
    private final InjectProvider adBreakPolicyProvider;
    private final InjectProvider adSettingsProvider;

    /**
     * Only stores the providers, so none of them is called before get().
     */
    public AdBreakFactoryProvider(InjectProvider adsEnvironmentProvider, InjectProvider adRendererProvider, InjectProvider adBreakPolicyProvider, InjectProvider adSettingsProvider) {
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
