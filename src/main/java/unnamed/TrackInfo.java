package unnamed;

/**
 * The track a player plays or switches to: listeners hear of it (EventListenerBase.onTrackChanged,
 * with the video id), a format stream's proto carries one (FormatTrackConsumer reads its trackId,
 * falling back to DEFAULT when it is unset), and a fetch controller logs it with describe()
 * (AsyncMediaFetchControllerWrapper.selectTrack). Written from those callers; no body appears in
 * the tree.
 */
public class TrackInfo {
    /** The track with no id, for a format that carries none. */
    public static final TrackInfo DEFAULT = new TrackInfo(null);

    /** The track's id, or null when it has none. */
    public final String trackId;

    public TrackInfo(String trackId) {
        this.trackId = trackId;
    }

    /** A short description of the track for logs: its id, or "unknown" when it has none. */
    public String describe() {
        return trackId != null ? trackId : "unknown";
    }

    @Override
    public String toString() {
        return describe();
    }
}
