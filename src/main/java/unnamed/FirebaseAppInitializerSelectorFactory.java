package unnamed;

public final class FirebaseAppInitializerSelectorFactory implements BindingFactory {
    private final BindingProvider settingsHolder;
    private final BindingProvider enabledActionProvider;
    private final BindingProvider disabledActionProvider;

    public FirebaseAppInitializerSelectorFactory(BindingProvider settingsHolder, BindingProvider enabledActionProvider, BindingProvider disabledActionProvider) {
        this.settingsHolder = settingsHolder;
        this.enabledActionProvider = enabledActionProvider;
        this.disabledActionProvider = disabledActionProvider;
    }

    @Override
    public final Object get() {
        // A null settings delegate cannot yield a snapshot, so building fails with
        // IllegalStateException.
        BindingProvider settingsProvider = ((DelegateBinding)this.settingsHolder).delegate;
        if (settingsProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot)settingsProvider.get();
        // The providers are passed unresolved, so the selector builds only the initializer it
        // picks.
        BindingProvider provider5 = this.enabledActionProvider;
        BindingProvider provider6 = this.disabledActionProvider;
        return new FirebaseAppInitializerSelector(configSnapshot, provider5, provider6);
    }
}
