package unnamed;

/**
 * The key bundle a playback session is built with (PlaybackSessionCreator draws it from a
 * DelegatingProvider and hands it on). No member is called on it in the tree.
 */
public interface KeyBundle {
}
