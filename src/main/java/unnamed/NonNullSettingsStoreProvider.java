/*
 * A Provider2 that passes on the SettingsStore from the given InjectProvider.
 */
package unnamed;

public final class NonNullSettingsStoreProvider
implements Provider2 {
    private final InjectProvider source;

    public NonNullSettingsStoreProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        SettingsStore settingsStore = (SettingsStore) source.get();
        // getClass() throws NullPointerException when the source yields null, so get never returns
        // null.
        settingsStore.getClass();
        return settingsStore;
    }
}
