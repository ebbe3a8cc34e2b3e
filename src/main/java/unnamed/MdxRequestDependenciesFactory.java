/*
 * Provider that creates a new MdxRequestDependencies on each get, wrapping each injected provider
 * with ScopedProvider.lazy so the dependency is reached through a Lazy handle rather than by a get
 * call here.
 */
package unnamed;

public final class MdxRequestDependenciesFactory implements Provider2 {

    private final InjectProvider requestFactoryProvider;

    private final InjectProvider innerTubeContextProviderSource;

    private final InjectProvider requestQueueProvider;

    private final InjectProvider mdxContextProviderSource;

    public MdxRequestDependenciesFactory(InjectProvider requestFactoryProvider, InjectProvider innerTubeContextProviderSource, InjectProvider requestQueueProvider, InjectProvider mdxContextProviderSource) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.innerTubeContextProviderSource = innerTubeContextProviderSource;
        this.requestQueueProvider = requestQueueProvider;
        this.mdxContextProviderSource = mdxContextProviderSource;
    }

    @Override
    public final Object get() {
        // Arguments must stay in constructor order: request factory, InnerTube context provider,
        // request queue, MDX context provider; swapping two still compiles because all are Lazy.
        return new MdxRequestDependencies(
                ScopedProvider.lazy(requestFactoryProvider),
                ScopedProvider.lazy(innerTubeContextProviderSource),
                ScopedProvider.lazy(requestQueueProvider),
                ScopedProvider.lazy(mdxContextProviderSource)
        );
    }
}
