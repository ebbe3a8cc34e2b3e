package unnamed;

public final class PageRefBuilder
extends bdhk implements bdiw {
    public PageRefBuilder() {
        // Starts from PageRef's shared default instance rather than a new message.
        super(PageRef.DEFAULT_INSTANCE);
    }
}
