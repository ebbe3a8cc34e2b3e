package unnamed;

public final class CountedItem2Builder extends bdhk implements bdiw {
    public CountedItem2Builder() {
        // Builds CountedItem2 messages, starting from its shared default instance.
        super(CountedItem2.DEFAULT_INSTANCE);
    }
}
