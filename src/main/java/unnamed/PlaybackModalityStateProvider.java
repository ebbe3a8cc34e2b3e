package unnamed;

public final class PlaybackModalityStateProvider implements Provider2 {
    private final ProviderRef streamsProvider;
    private final ProviderRef signalsProvider;

    public PlaybackModalityStateProvider(ProviderRef provider, ProviderRef provider2) {
        this.streamsProvider = provider;
        this.signalsProvider = provider2;
    }

    @Override
    public final Object get() {
        // Builds a new PlaybackModalityState on every call, fetching streams before signals.
        return new PlaybackModalityState((PlaybackStreams) streamsProvider.get(), (PlaybackSignals) signalsProvider.get());
    }
}
