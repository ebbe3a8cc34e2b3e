package unnamed;

public final class EntryBuilder extends bdhk implements bdiw {
    public EntryBuilder() {
        // Builds CountedItem messages, starting from its shared default instance.
        super(CountedItem.DEFAULT_INSTANCE);
    }
}
