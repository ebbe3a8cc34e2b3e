package unnamed;

/**
 * A cursor over the pages of a playback session; PlaybackComponent extends it. No caller names a member of it.
 */
public interface PageCursor {
}
