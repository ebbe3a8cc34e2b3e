package unnamed;

/** Creates the {@link AdultStore} from the provided settings store. */
public final class AdultStoreProvider implements Provider2 {
    private final InjectProvider storeProvider;

    public AdultStoreProvider(InjectProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new AdultStore, with its own listeners and pending flag.
        SettingsStore settingsStore = (SettingsStore) this.storeProvider.get();
        return new AdultStore(settingsStore);
    }
}
