package unnamed;

public final class CursorBuilder extends bdhk implements bdiw {
    public CursorBuilder() {
        // Builds Feed messages, starting from its shared default instance.
        super(Feed.DEFAULT_INSTANCE);
    }
}
