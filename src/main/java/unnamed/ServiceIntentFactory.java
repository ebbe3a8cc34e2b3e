package unnamed;

public final class ServiceIntentFactory implements BindingFactory {
    public final BindingProvider moduleProvider;

    public ServiceIntentFactory(BindingProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        // Exposes the config's service intent as its own binding.
        return ((NotificationModuleConfig)this.moduleProvider.get()).serviceIntent();
    }
}
