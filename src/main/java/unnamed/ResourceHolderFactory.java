/*
 * Builds a ResourceHolder from the injected KeyStore and the lifecycle registry of the component
 * found through an entry-point lookup.
 */
package unnamed;

public final class ResourceHolderFactory implements Provider2 {
    private final InjectProvider disposableFactoryProvider;
    private final InjectProvider resourceProvider;

    public ResourceHolderFactory(InjectProvider provider, InjectProvider provider2) {
        this.disposableFactoryProvider = provider;
        this.resourceProvider = provider2;
    }

    @Override
    public final Object get() {
        KeyStore keyStore = (KeyStore) this.disposableFactoryProvider.get();
        // The second provider must be a ComponentProviderHolder; its component provider's value is
        // the scope passed to ComponentSources.of.
        InjectProvider provider = ((ComponentProviderHolder) this.resourceProvider).componentProvider;
        LifecycleComponent lifecycleComponent = (LifecycleComponent) EntryPointAccessors.get(ComponentSources.of((ComponentScope) provider.get()), LifecycleComponent.class);
        LifecycleRegistry lifecycle = lifecycleComponent.getLifecycle();
        // A null lifecycle throws before the holder tries to register with it.
        lifecycle.getClass();
        return new ResourceHolder(keyStore, lifecycle);
    }
}
