/*
 * Each get fetches a PlaybackSessionTracker, throws NullPointerException through getClass if it is
 * null, and wraps it in a new SessionTrackerHolder.
 */
package unnamed;

public final class SessionTrackerProvider implements Provider2 {
    private final InjectProvider provider;

    public SessionTrackerProvider(InjectProvider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        PlaybackSessionTracker config = (PlaybackSessionTracker) provider.get();
        config.getClass();
        return new SessionTrackerHolder(config);
    }
}
