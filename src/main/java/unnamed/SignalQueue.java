package unnamed;

/**
 * The signal queue a playback session is built with (PlaybackSessionCreator hands it on after a null
 * check). No member is called on it in the tree.
 */
public interface SignalQueue {
}
