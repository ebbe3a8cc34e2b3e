package unnamed;

// Simple container for the PlaybackSessionTracker provided by SessionTrackerProvider.
public final class SessionTrackerHolder {
    public final PlaybackSessionTracker config;

    /**
     * The tracker is stored as given. SessionTrackerProvider null-checks it before construction.
     */
    public SessionTrackerHolder(PlaybackSessionTracker config) {
        this.config = config;
    }
}
