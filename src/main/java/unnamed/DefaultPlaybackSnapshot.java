/*
 * Concrete subclass of PlaybackSnapshotImpl that adds no members and inherits all its behaviour.
 */
package unnamed;

public class DefaultPlaybackSnapshot extends PlaybackSnapshotImpl {}
