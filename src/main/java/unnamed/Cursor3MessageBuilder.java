package unnamed;

public final class Cursor3MessageBuilder extends bdhk implements bdiw {
    public Cursor3MessageBuilder() {
        // Builds Cursor3 messages, starting from its shared default instance.
        super(Cursor3.DEFAULT_INSTANCE);
    }
}
