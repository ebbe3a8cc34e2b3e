/*
 * Creates a new suggestion card converter on each get call. The card factory and settings store
 * come straight from their providers. The action factory is a new ProviderHolder around the
 * provider source read from the cast ProviderHolderFactory.
 */
package unnamed;

public final class SuggestionCardConverterProvider implements Provider2 {
    private final InjectProvider cardFactoryProvider;
    private final InjectProvider stringResolverProvider;
    private final InjectProvider actionFactoryProvider;

    public SuggestionCardConverterProvider(InjectProvider cardFactoryProvider, InjectProvider stringResolverProvider, InjectProvider actionFactoryProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.actionFactoryProvider = actionFactoryProvider;
    }

    @Override
    public final Object get() {
        return new SuggestionCardConverter((ToastPresenterHost) this.cardFactoryProvider.get(), (ClientSettingsStore) this.stringResolverProvider.get(), new ProviderHolder(((ProviderHolderFactory) this.actionFactoryProvider).providerSource));
    }
}
