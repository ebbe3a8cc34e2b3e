package unnamed;

/**
 * The track format info a PlaybackSessionInfo may hold (its handler field). No member of it is used
 * anywhere in the tree, so none is written.
 */
public class TrackFormatInfo {
}
