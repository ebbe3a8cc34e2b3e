package unnamed;

/** The playback source the requester factory resolves before building a requester. */
public class PlaybackDependency {
}
