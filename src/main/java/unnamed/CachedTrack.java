package unnamed;

/**
 * A caption track listed for a video in the player response's track groups. PlayerTrackManager
 * caches the selected one per video id and dispatches its id, or its alternate id when the
 * response has auto caption tracks.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; callers get the class, its default instance, builder and parser.
 */
public final class CachedTrack extends FieldlessMessage {
    public static final CachedTrack DEFAULT_INSTANCE;

    static {
        final CachedTrack defaultInstance = new CachedTrack();
        registerDefaultInstance(CachedTrack.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The track id (not on the wire: numbers unknown). */
    public String id = "";

    /** The id used instead of id when the response has auto caption tracks (not on the wire: numbers unknown). */
    public String altId = "";

    /** Whether this is a default track, picked when nothing is cached (not on the wire: numbers unknown). */
    public boolean isDefault;

    private CachedTrack() {
    }

    @Override
    protected CachedTrack defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CachedTrack newInstance() {
        return new CachedTrack();
    }
}
