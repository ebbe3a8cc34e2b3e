package unnamed;

/**
 * Builder whose messages start from the entity's default instance.
 */
public final class SaveToPlaylistListEntityBuilder extends bdhk
        implements bdiw {
    public SaveToPlaylistListEntityBuilder() {
        super(SaveToPlaylistListEntity.defaultInstance);
    }
}
