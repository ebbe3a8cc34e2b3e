/*
 * Each get() builds a new MccSourceBinder from a freshly fetched SubtitleTrackManager and
 * PlayerSession. The casts throw ClassCastException if a provider yields another type.
 */
package unnamed;

public final class MccObservableProvider implements Provider2 {
    private final InjectProvider mccProvider;
    private final InjectProvider sessionProvider;

    public MccObservableProvider(InjectProvider mccProvider, InjectProvider sessionProvider) {
        this.mccProvider = mccProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new MccSourceBinder((SubtitleTrackManager) this.mccProvider.get(), (PlayerSession) this.sessionProvider.get());
    }
}
