/*
 * Builds a new FirebaseAppInitializerSelector on each get. It passes the ConfigSource from the
 * settings holder's delegate and hands both initializer providers over unresolved, so the selector
 * calls only the one the config picks.
 */
package unnamed;

public final class FirebaseAppInitializerSelectorFactory implements Provider2 {
    private final InjectProvider settingsHolder;
    /**
     * Handed on as the provider used when the config enables firebase init. The other provider is
     * used when it does not.
     */
    private final InjectProvider enabledActionProvider;
    private final InjectProvider disabledActionProvider;

    public FirebaseAppInitializerSelectorFactory(InjectProvider settingsHolder, InjectProvider enabledActionProvider, InjectProvider disabledActionProvider) {
        this.settingsHolder = settingsHolder;
        this.enabledActionProvider = enabledActionProvider;
        this.disabledActionProvider = disabledActionProvider;
    }

    @Override
    public final Object get() {
        InjectProvider settingsProvider = ((DelegatingProvider)this.settingsHolder).delegate;
        // The settings delegate must be set before get is called; otherwise IllegalStateException
        // is thrown.
        if (settingsProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource configSnapshot = (ConfigSource)settingsProvider.get();
        InjectProvider provider5 = this.enabledActionProvider;
        InjectProvider provider6 = this.disabledActionProvider;
        return new FirebaseAppInitializerSelector(configSnapshot, provider5, provider6);
    }
}
