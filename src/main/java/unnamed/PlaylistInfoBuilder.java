package unnamed;

/**
 * Builder for PlaylistInfo, started from the shared PlaylistInfo.DEFAULT_INSTANCE.
 */
public final class PlaylistInfoBuilder extends bdhk implements bdiw {
    public PlaylistInfoBuilder() {
        super(PlaylistInfo.DEFAULT_INSTANCE);
    }
}
