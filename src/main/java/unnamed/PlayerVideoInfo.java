package unnamed;

/**
 * The player's video info: the value AdStateListener keeps as its ad state holder and the one
 * SegmentDirectorCache's playback request takes from the player's video-info provider. Its own
 * members (PlaybackStartPositionResolver reads a details message) are left to the files that
 * read them.
 */
public final class PlayerVideoInfo {
}
