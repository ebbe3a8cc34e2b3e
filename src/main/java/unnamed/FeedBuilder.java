package unnamed;

public final class FeedBuilder extends bdhk implements bdiw {
    public FeedBuilder() {
        // Builds Header2 messages, starting from its shared default instance.
        super(Header2.DEFAULT_INSTANCE);
    }
}
