/*
 * Builds a new ViewActionConverter3 on each get call from three injected providers. The first
 * yields the profile component for a fresh PlaybackIconMap, the second one's provider feeds a
 * ServiceProviderHolder, and the third one's provider feeds a BindingFactory.
 */
package unnamed;

public final class ViewActionConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        PlaybackIconMap iconMap = new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) resolverProvider).provider).get());
        ServiceProviderHolderSource contextSource = (ServiceProviderHolderSource) this.contextProvider;
        InjectProvider unusedProvider = contextSource.secondProvider;
        return new ViewActionConverter3(
          iconMap,
          new ServiceProviderHolder(contextSource.provider),
          new BindingFactory(((HolderSource) actionProvider).provider));
    }

    private final InjectProvider resolverProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider actionProvider;

    /**
     * Argument order matters: the providers must be a HolderFactory3, a
     * ServiceProviderHolderSource and a HolderSource, or get throws ClassCastException.
     */
    public ViewActionConverterFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.resolverProvider = provider;
        this.contextProvider = provider2;
        this.actionProvider = provider3;
    }
}
