package unnamed;

/**
 * Extra entries a playback session is built with (PlaybackSessionCreator hands them on after a null
 * check). No member is called on it in the tree.
 */
public interface ExtraEntries {
}
