package unnamed;

public final class MdxRequestDependenciesFactory implements bugp {

    private final bugu requestFactoryProvider;

    private final bugu innerTubeContextProviderSource;

    private final bugu requestQueueProvider;

    private final bugu mdxContextProviderSource;

    public MdxRequestDependenciesFactory(bugu requestFactoryProvider, bugu innerTubeContextProviderSource, bugu requestQueueProvider, bugu mdxContextProviderSource) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.innerTubeContextProviderSource = innerTubeContextProviderSource;
        this.requestQueueProvider = requestQueueProvider;
        this.mdxContextProviderSource = mdxContextProviderSource;
    }

    @Override
    public final Object get() {
        // A new instance on each call, with providers resolved in constructor order. A null from
        // bugo.a fails the constructor's null checks.
        return new MdxRequestDependencies(
                bugo.a(requestFactoryProvider),
                bugo.a(innerTubeContextProviderSource),
                bugo.a(requestQueueProvider),
                bugo.a(mdxContextProviderSource)
        );
    }
}
