package unnamed;

public final class PushToTalkHandlerProvider implements Provider2 {

    private final Provider senderProvider;
    private final Provider settingsProvider;

    public PushToTalkHandlerProvider(Provider senderProvider, Provider settingsProvider) {
        this.senderProvider = senderProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Resolves both dependencies on every call, so each get() returns a new handler.
     */
    @Override
    public final Object get() {
        DataStore sender = (DataStore) senderProvider.get();
        ClientSettingsStore settings = (ClientSettingsStore) settingsProvider.get();
        return new PushToTalkHandler(sender, settings);
    }
}
