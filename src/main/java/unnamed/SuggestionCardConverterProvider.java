package unnamed;

/**
 * Creates a new SuggestionCardConverter on every get().
 */
public final class SuggestionCardConverterProvider implements InstanceFactory {
    private final ProviderRef cardFactoryProvider;
    private final ProviderRef stringResolverProvider;
    private final ProviderRef actionFactoryProvider;

    public SuggestionCardConverterProvider(ProviderRef cardFactoryProvider, ProviderRef stringResolverProvider, ProviderRef actionFactoryProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.actionFactoryProvider = actionFactoryProvider;
    }

    @Override
    public final Object get() {
        // The action provider must be a RadioOptionBinderFactoryProvider, since only its
        // controllerProvider is read. get() is never called on it.
        return new SuggestionCardConverter((ToastPresenterHost) this.cardFactoryProvider.get(), (ClientSettingsStore) this.stringResolverProvider.get(), new RadioOptionBinderFactory(((RadioOptionBinderFactoryProvider) this.actionFactoryProvider).controllerProvider));
    }
}
