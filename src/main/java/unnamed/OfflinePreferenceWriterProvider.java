/*
 * Provides a new OfflinePreferenceWriter on each get, passing in the data store from the single
 * injected provider.
 */
package unnamed;

public final class OfflinePreferenceWriterProvider implements Provider2 {
    private final InjectProvider senderProvider;

    public OfflinePreferenceWriterProvider(InjectProvider senderProvider2) {
        this.senderProvider = senderProvider2;
    }

    @Override
    public final Object get() {
        return new OfflinePreferenceWriter((DataStore) this.senderProvider.get());
    }
}
