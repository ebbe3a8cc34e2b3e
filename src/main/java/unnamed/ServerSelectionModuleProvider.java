/*
 * Provider that builds a new SyncWatchPlaceholder on each get(). SyncWatchClientProvider reads its
 * serverSelectionProvider field directly instead of calling get().
 */
package unnamed;

public final class ServerSelectionModuleProvider implements Provider2 {
    public final InjectProvider serverSelectionProvider;

    public ServerSelectionModuleProvider(InjectProvider serverSelectionProvider) {
        this.serverSelectionProvider = serverSelectionProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.serverSelectionProvider;
        ServerSelection selection = (ServerSelection) provider.get();
        return new SyncWatchPlaceholder();
    }
}
