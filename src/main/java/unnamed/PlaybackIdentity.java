package unnamed;

/**
 * The identity a playback session is built for (PlaybackSessionCreator hands it on after a null check).
 * No member is called on it in the tree.
 */
public interface PlaybackIdentity {
}
