/*
 * Provider that builds a new FeedStateHolder on each get() from four injected providers. The flags
 * provider itself is cast to FlagSnapshotProvider before get() is called, so it must be bound to
 * that type. The other three results are cast to the constructor's parameter types, so a wrong
 * binding fails with ClassCastException at get().
 */
package unnamed;

public final class FeedStateHolderFactory implements Provider2 {
    private final InjectProvider hostProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider repositoryProvider;
    private final InjectProvider flagsProvider;

    public FeedStateHolderFactory(
            InjectProvider hostProvider,
            InjectProvider schedulerProvider,
            InjectProvider repositoryProvider,
            InjectProvider flagsProvider
    ) {
        this.hostProvider = hostProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        return new FeedStateHolder(
                (SyncStateHolder) hostProvider.get(),
                (bvkf) schedulerProvider.get(),
                (FlowSource) repositoryProvider.get(),
                ((FlagSnapshotProvider) flagsProvider).get()
        );
    }
}
