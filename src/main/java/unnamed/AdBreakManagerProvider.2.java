package unnamed;

/**
 * Creates a new AdBreakManager on every get() from the components the provider returns.
 */
public final class AdBreakManagerProvider implements InstanceFactory {
    private final InstanceProvider componentsProvider;

    public AdBreakManagerProvider(InstanceProvider componentsProvider) {
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final Object get() {
        AppComponents components = (AppComponents) this.componentsProvider.get();
        return new AdBreakManager(components);
    }
}
