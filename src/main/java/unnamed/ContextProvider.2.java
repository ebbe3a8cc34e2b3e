package unnamed;

public final class ContextProvider
implements bugp {
    private final bugu source;

    public ContextProvider(bugu source) {
        this.source = source;
    }

    /**
     * Fails with NullPointerException rather than returning a null settings store.
     */
    @Override
    public final Object get() {
        SettingsStore settingsStore = (SettingsStore) source.get();
        settingsStore.getClass();
        return settingsStore;
    }
}
