/*
 * Builds a new InteractionLoggedFragmentResolver on each get(), taking the SettingsNavigator
 * through the first provider's delegate and the view model factory from the second.
 */
package unnamed;

public final class InteractionLoggedFragmentResolverProvider implements Provider2 {
    private final InjectProvider holderProvider;
    private final InjectProvider factoryProvider;

    public InteractionLoggedFragmentResolverProvider(InjectProvider providerRef, InjectProvider providerRef2) {
        this.holderProvider = providerRef;
        this.factoryProvider = providerRef2;
    }

    @Override
    public final Object get() {
        InjectProvider providerRef = ((DelegatingProvider) holderProvider).delegate;
        // An unset delegate throws IllegalStateException before the factory is resolved.
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator settingsNavigator = (SettingsNavigator) providerRef.get();
        return new InteractionLoggedFragmentResolver(settingsNavigator, (SettingsViewModelFactory) factoryProvider.get());
    }
}
