/*
 * Creates a new PageItemConverter on each get(). The provider inside the injected
 * SeekBarClickListenerFactory is wrapped in a SeekBarClickListenerHolder, and the providerSource
 * of the injected ProviderHolderFactory9 in a ProviderHolder22. Either cast throws
 * ClassCastException when the injected provider is another type.
 */
package unnamed;

public final class PageItemConverterProvider implements Provider2
{
    private final InjectProvider holderProvider;
    private final InjectProvider actionProvider;

    public PageItemConverterProvider(InjectProvider holderProvider, InjectProvider actionProvider) {
        this.holderProvider = holderProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public final Object get() {
        InjectProvider listenerProvider = ((SeekBarClickListenerFactory)this.holderProvider).provider;

        SeekBarClickListenerHolder holder = new SeekBarClickListenerHolder(listenerProvider);

        InjectProvider actionSource = ((ProviderHolderFactory9)this.actionProvider).providerSource;

        ProviderHolder22 actions = new ProviderHolder22(actionSource);

        return new PageItemConverter(holder, actions);
    }
}
