package unnamed;

/** Creates the {@link AdultStore} from the provided settings store. */
public final class AdultStoreProvider implements bugp {
    private final bugu storeProvider;

    public AdultStoreProvider(bugu storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new AdultStore, with its own listeners and pending flag.
        SettingsStore settingsStore = (SettingsStore) this.storeProvider.get();
        return new AdultStore(settingsStore);
    }
}
