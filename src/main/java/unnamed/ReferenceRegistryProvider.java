/*
 * Builds a KeyedSets around a new ReferenceRegistry on each get. The registry takes a channel
 * resolved from the provider's config factory, plus its provider factory, which is left
 * unresolved.
 */
package unnamed;

public final class ReferenceRegistryProvider implements Provider2 {

    private final InjectProvider provider;

    public ReferenceRegistryProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The stored provider must be a ProviderFactories whose configFactory is a
        // ChannelProvider. Any other type fails with ClassCastException.
        ProviderFactories providerFactories = (ProviderFactories) provider;
        Channel channel = ((ChannelProvider) providerFactories.configFactory).get();
        InjectProvider providerFactory = providerFactories.providerFactory;
        ReferenceRegistry referenceRegistry = new ReferenceRegistry(channel, providerFactory);
        return new KeyedSets(referenceRegistry);
    }
}
