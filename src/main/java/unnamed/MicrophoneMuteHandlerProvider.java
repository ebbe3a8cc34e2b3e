/*
 * Creates a new MicrophoneMuteHandler on each get call. The settings store and microphone come
 * straight from their providers, and the command sender comes through the delegate of a
 * DelegatingProvider.
 */
package unnamed;

public final class MicrophoneMuteHandlerProvider implements Provider2 {

    private final InjectProvider settingsProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider microphoneProvider;

    public MicrophoneMuteHandlerProvider(InjectProvider settingsProvider, InjectProvider listenerProvider,
                                         InjectProvider microphoneProvider) {
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
        this.microphoneProvider = microphoneProvider;
    }

    @Override
    public final Object get() {
        ClientSettingsStore settings = (ClientSettingsStore) this.settingsProvider.get();
        InjectProvider listener = ((DelegatingProvider) listenerProvider).delegate;
        // The delegate must be set before get is called; while it is null, get throws
        // IllegalStateException and no handler is built.
        if (listener == null) {
            throw new IllegalStateException();
        }
        CommandSender sender = (CommandSender) listener.get();
        PeerConnectionClient microphone = (PeerConnectionClient) microphoneProvider.get();
        return new MicrophoneMuteHandler(settings, sender, microphone);
    }
}
