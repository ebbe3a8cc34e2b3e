package unnamed;

/**
 * Starts from LensInfo's shared default instance, registered before the extension is created.
 */
public final class LensInfoBuilder extends bdhk implements bdiw {
    public LensInfoBuilder() {
        super(LensInfo.DEFAULT_INSTANCE);
    }
}
