package unnamed;

/**
 * A timeline update handed to PlaybackDirector.syncTimeline; no caller reads anything of it.
 */
public final class TimelineUpdate {
}
