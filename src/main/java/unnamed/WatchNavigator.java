package unnamed;

/** Opens a video at a position, with navigation options, for a source. */
public interface WatchNavigator {
    void navigate(String videoId, long positionMs, NavigationOptions options, String sourceId);
}
