package unnamed;

public final class MainActivityIntentFactory implements BindingFactory {
    public final BindingProvider moduleProvider;

    public MainActivityIntentFactory(BindingProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        // Returns the config's main activity intent, which the config's equals allows to be null.
        return ((NotificationModuleConfig)this.moduleProvider.get()).mainActivityIntent();
    }
}
