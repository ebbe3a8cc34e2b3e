package unnamed;

public final class PageItemConverterProvider implements bugp
{
    private final bugu holderProvider;
    private final bugu actionProvider;

    public PageItemConverterProvider(bugu holderProvider, bugu actionProvider) {
        this.holderProvider = holderProvider;
        this.actionProvider = actionProvider;
    }

    /**
     * Each call builds a new converter. The two providers must be a SeekBarClickListenerFactory
     * and a ProviderHolderFactory9, or the casts throw ClassCastException.
     */
    @Override
    public final Object get() {
        bugu listenerProvider = ((SeekBarClickListenerFactory)this.holderProvider).provider;

        SeekBarClickListenerHolder holder = new SeekBarClickListenerHolder(listenerProvider);

        bugu actionSource = ((ProviderHolderFactory9)this.actionProvider).providerSource;

        ProviderHolder22 actions = new ProviderHolder22(actionSource);

        return new PageItemConverter(holder, actions);
    }
}
