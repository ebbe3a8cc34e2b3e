/*
 * Assembles a new SectionViewHolder on each get, with a lazily resolved context, a freshly
 * obtained presenter and a new StringResolver over the resolver config.
 */
package unnamed;

import dagger.Lazy;

public final class SectionViewHolderProvider implements Provider2 {
    public final InjectProvider contextProvider;
    public final InjectProvider rendererProvider;
    public final InjectProvider resolverProvider;

    public SectionViewHolderProvider(InjectProvider contextProvider, InjectProvider rendererProvider, InjectProvider resolverProvider) {
        this.contextProvider = contextProvider;
        this.rendererProvider = rendererProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        InjectProvider rendererProvider = this.rendererProvider;
        // The context is wrapped lazily, so it is resolved only when a complete model is first
        // applied.
        Lazy context = LazyInstances.lazy(contextProvider);
        ElementPresenter renderer = ((ElementPresenterProvider) rendererProvider).get();
        // Both provider casts assume these concrete factory types and throw ClassCastException
        // otherwise.
        ResolverConfig resolverSource = (ResolverConfig) ((ResolverConfigFactory) resolverProvider).delegate.get();
        StringResolver resolver = new StringResolver(resolverSource);
        return new SectionViewHolder(context, renderer, resolver);
    }
}
