/*
 * Combines the outputs of two injected providers into a PlaybackModality. The first constructor
 * argument must supply PlaybackStreams and the second PlaybackSignals, or the casts in get throw
 * ClassCastException.
 */
package unnamed;

public final class PlaybackModalityStateProvider implements Provider2 {
    private final InjectProvider streamsProvider;
    private final InjectProvider signalsProvider;

    public PlaybackModalityStateProvider(InjectProvider provider, InjectProvider provider2) {
        this.streamsProvider = provider;
        this.signalsProvider = provider2;
    }

    @Override
    public final Object get() {
        // Builds a new PlaybackModality on every call, fetching streams before signals.
        return new PlaybackModality((PlaybackStreams) streamsProvider.get(), (PlaybackSignals) signalsProvider.get());
    }
}
