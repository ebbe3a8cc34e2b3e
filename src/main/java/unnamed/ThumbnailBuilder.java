package unnamed;

/**
 * Created by Thumbnail.dynamicMethod; starts from Thumbnail's registered default instance.
 */
public final class ThumbnailBuilder
        extends bdhk
        implements bdiw {
    public ThumbnailBuilder() {
        super(Thumbnail.DEFAULT_INSTANCE);
    }
}
