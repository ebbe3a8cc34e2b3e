/*
 * Each get builds a new FileGroupLoader. It resolves the executor now, regroups the certificate
 * and file-loading references into ProviderPair2 and DependencyHolder without resolving them, and
 * passes the logger provider through.
 */
package unnamed;

public final class FileGroupLoaderProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider delegatesProvider;
    private final InjectProvider fileOpenerFactoryProvider;
    private final InjectProvider loggerProvider;

    public FileGroupLoaderProvider(InjectProvider executorProvider,
                                   InjectProvider delegatesProvider,
                                   InjectProvider fileOpenerFactoryProvider,
                                   InjectProvider loggerProvider) {
        this.executorProvider = executorProvider;
        this.delegatesProvider = delegatesProvider;
        this.fileOpenerFactoryProvider = fileOpenerFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) executorProvider).delegate;
        // An unbound executor reference stops construction with IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        ExecutorSource executor = (ExecutorSource) delegate.get();

        // The casts require these providers to be the concrete DelegateTriple and
        // FileOpenerFactory, and any other type throws ClassCastException. Their three references
        // are read out directly instead of calling get.
        DelegateTriple delegateTriple = (DelegateTriple) delegatesProvider;
        InjectProvider delegate3 = delegateTriple.thirdDelegate;
        InjectProvider delegate2 = delegateTriple.secondDelegate;
        InjectProvider delegate1 = delegateTriple.firstDelegate;

        // The fields are read third to first but passed in first, second, third order.
        ProviderPair2 delegatePair = new ProviderPair2(delegate1, delegate2, delegate3);

        FileOpenerFactory fileOpenerFactory = (FileOpenerFactory) fileOpenerFactoryProvider;

        InjectProvider factory3 = fileOpenerFactory.thirdDependency;
        InjectProvider factory2  = fileOpenerFactory.secondDependency;
        InjectProvider factory1 = fileOpenerFactory.firstDependency;

        DependencyHolder dependencies = new DependencyHolder(factory1, factory2, factory3);

        return new FileGroupLoader(executor, delegatePair, dependencies, loggerProvider);
    }
}
