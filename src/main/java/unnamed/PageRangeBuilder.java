package unnamed;

public final class PageRangeBuilder
extends bdhk implements bdiw {
    public PageRangeBuilder() {
        // Starts from PageRange's shared default instance rather than a new message.
        super(PageRange.DEFAULT_INSTANCE);
    }
}
