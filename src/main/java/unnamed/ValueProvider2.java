/*
 * Provider2 that returns the PlaybackModeTracker from its injected provider and throws
 * NullPointerException when that provider yields null.
 */
package unnamed;

public final class ValueProvider2 implements Provider2 {
    private final InjectProvider trackerProvider;

    public ValueProvider2(InjectProvider bugu) {
        this.trackerProvider = bugu;
    }

    @Override
    public final Object get() {
        PlaybackModeTracker tracker = (PlaybackModeTracker) this.trackerProvider.get();
        if (tracker == null) {
            throw new NullPointerException();
        }
        return tracker;
    }
}
