/*
 * Builds a new PushToTalkHandler on each get call from the DataStore and ClientSettingsStore
 * supplied by its two providers.
 */
package unnamed;

public final class PushToTalkHandlerProvider implements Provider2 {

    private final InjectProvider senderProvider;
    private final InjectProvider settingsProvider;

    public PushToTalkHandlerProvider(InjectProvider senderProvider, InjectProvider settingsProvider) {
        this.senderProvider = senderProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        DataStore sender = (DataStore) senderProvider.get();
        ClientSettingsStore settings = (ClientSettingsStore) settingsProvider.get();
        return new PushToTalkHandler(sender, settings);
    }
}
