package unnamed;

/**
 * Seeds the builder with Link's shared default instance, registered at class load.
 */
public final class LinkBuilder extends bdhk implements bdiw {
    public LinkBuilder() {
        super(Link.DEFAULT_INSTANCE);
    }
}
