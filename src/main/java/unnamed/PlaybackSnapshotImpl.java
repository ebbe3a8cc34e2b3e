package unnamed;

/**
 * Base class of DefaultPlaybackSnapshot. Its users need only a public, extendable class with a
 * no-argument constructor; no member of it is used anywhere in the tree.
 */
public class PlaybackSnapshotImpl {
}
