/*
 * Each get resolves the injected delegate as a PlayerResponseFetcher2, so a wrong type throws
 * ClassCastException, and then returns a new TaskFactoryImpl.
 */
package unnamed;

public final class TaskFactoryProvider implements Provider2 {
    private final InjectProvider delegateProvider;

    public TaskFactoryProvider(InjectProvider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        PlayerResponseFetcher2 fetcher = (PlayerResponseFetcher2) this.delegateProvider.get();
        return new TaskFactoryImpl();
    }
}
