package unnamed;

/**
 * Exposes serverSelectionProvider for direct reads. get() resolves a selection and returns a fresh
 * placeholder.
 */
public final class ServerSelectionModuleProvider implements Provider2 {
    public final Provider3 serverSelectionProvider;

    public ServerSelectionModuleProvider(Provider3 serverSelectionProvider) {
        this.serverSelectionProvider = serverSelectionProvider;
    }

    @Override
    public final Object get() {
        Provider3 provider = this.serverSelectionProvider;
        ServerSelection selection = (ServerSelection) provider.get();
        return new SyncWatchPlaceholder();
    }
}
