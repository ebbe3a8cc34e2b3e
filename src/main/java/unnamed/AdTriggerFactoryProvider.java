package unnamed;

/**
 * Each get() builds a new AdTriggerFactory from the current settings and renderer instances.
 */
public final class AdTriggerFactoryProvider implements Provider2 {
    public final DependencyProvider adSettingsProvider;
    public final DependencyProvider adRendererProvider;

    public AdTriggerFactoryProvider(DependencyProvider adSettingsProvider, DependencyProvider adRendererProvider) {
        this.adSettingsProvider = adSettingsProvider;
        this.adRendererProvider = adRendererProvider;
    }

    @Override
    public final Object get() {
        return new AdTriggerFactory((ConfigHolder)this.adSettingsProvider.get(), (AdRenderer)this.adRendererProvider.get());
    }
}
