package unnamed;

/**
 * Provides a new LoadSessionFactory over its four providers: the executor, the player loader,
 * the priority tracker and the flag values, in the order LoadSessionFactory takes them.
 */
public final class LoadSessionFactoryBinding implements InjectProvider {
    public final InjectProvider executorProvider;
    public final InjectProvider loaderProvider;
    public final InjectProvider trackerProvider;
    public final InjectProvider flagsProvider;

    public LoadSessionFactoryBinding(InjectProvider executorProvider, InjectProvider loaderProvider,
            InjectProvider trackerProvider, InjectProvider flagsProvider) {
        this.executorProvider = executorProvider;
        this.loaderProvider = loaderProvider;
        this.trackerProvider = trackerProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        return new LoadSessionFactory(this.executorProvider, this.loaderProvider, this.trackerProvider,
                this.flagsProvider);
    }
}
