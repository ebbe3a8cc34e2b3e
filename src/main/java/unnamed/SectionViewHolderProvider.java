package unnamed;

public final class SectionViewHolderProvider implements Provider2 {
    public final InstanceSource contextProvider;
    public final InstanceSource rendererProvider;
    public final InstanceSource resolverProvider;

    public SectionViewHolderProvider(InstanceSource contextProvider, InstanceSource rendererProvider, InstanceSource resolverProvider) {
        this.contextProvider = contextProvider;
        this.rendererProvider = rendererProvider;
        this.resolverProvider = resolverProvider;
    }

    /**
     * Creates a new holder per call. The context is wrapped lazily and fetched only when a model
     * is applied. The renderer and resolver config are fetched now. The casts assume the concrete
     * factory types.
     */
    @Override
    public final Object get() {
        InstanceSource rendererProvider = this.rendererProvider;
        LazyInstance context = LazyInstances.lazy(contextProvider);
        ElementPresenter renderer = ((ElementPresenterProvider) rendererProvider).get();
        ResolverConfig resolverSource = (ResolverConfig) ((ResolverConfigFactory) resolverProvider).delegate.get();
        StringResolver resolver = new StringResolver(resolverSource);
        return new SectionViewHolder(context, renderer, resolver);
    }
}
