/*
 * Creates a new GlideImageManager on every get. The clock and spec providers are resolved
 * immediately, the context comes from a holder's wrapper, and the transition override is an
 * OptionalHolder2 value. The image loader, experiment and config providers are passed unresolved.
 */
package unnamed;

public final class GlideImageManagerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider imageLoaderProvider;
    private final InjectProvider experimentProvider;
    private final InjectProvider transitionProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider specProvider;
    private final InjectProvider configProvider;

    public GlideImageManagerFactory(InjectProvider contextProvider, InjectProvider imageLoaderProvider, InjectProvider experimentProvider, InjectProvider transitionProvider, InjectProvider clockProvider, InjectProvider specProvider, InjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.experimentProvider = experimentProvider;
        this.transitionProvider = transitionProvider;
        this.clockProvider = clockProvider;
        this.specProvider = specProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Requires contextProvider to be a ContextProviderHolder and transitionProvider to be an
        // OptionalHolder2; any other provider kind throws ClassCastException here.
        return new GlideImageManager(((ContextProviderHolder) contextProvider).wrapper.context, imageLoaderProvider, experimentProvider, (OverrideHolder) ((OptionalHolder2) transitionProvider).value, (TimeSource) clockProvider.get(), (ImageLoadListenerSet) specProvider.get(), configProvider);
    }
}
