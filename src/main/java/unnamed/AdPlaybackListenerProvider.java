/*
 * Each get() resolves the TimeSource at once but hands over the ad state provider itself, so the
 * listener fetches its AdTimestampStore anew for every ad.
 */
package unnamed;

public final class AdPlaybackListenerProvider implements Provider2 {
    private final InjectProvider clock;
    private final InjectProvider adStateProvider;

    public AdPlaybackListenerProvider(InjectProvider adStateProvider, InjectProvider clock) {
        this.adStateProvider = adStateProvider;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        TimeSource clockInstance = (TimeSource) this.clock.get();
        return new AdPlaybackListener(this.adStateProvider, clockInstance);
    }
}
