package unnamed;

/**
 * Builds a new GlideImageManager on each get() call.
 */
public final class GlideImageManagerFactory implements Provider2 {
    private final ProviderRef contextProvider;
    private final ProviderRef imageLoaderProvider;
    private final ProviderRef experimentProvider;
    private final ProviderRef transitionProvider;
    private final ProviderRef clockProvider;
    private final ProviderRef specProvider;
    private final ProviderRef configProvider;

    public GlideImageManagerFactory(ProviderRef contextProvider, ProviderRef imageLoaderProvider, ProviderRef experimentProvider, ProviderRef transitionProvider, ProviderRef clockProvider, ProviderRef specProvider, ProviderRef configProvider) {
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
        // Context, override holder, clock and listener set are resolved now. The image loader,
        // experiment and config providers are passed unresolved and read later by the manager.
        return new GlideImageManager(((ContextProviderHolder) contextProvider).wrapper.context, imageLoaderProvider, experimentProvider, (OverrideHolder) ((OptionalHolder2) transitionProvider).value, (Clock3) clockProvider.get(), (ImageLoadListenerSet) specProvider.get(), configProvider);
    }
}
