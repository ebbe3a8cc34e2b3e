package unnamed;

public final class Token2Builder extends bdhk implements bdiw {
    public Token2Builder() {
        // Builds Token2 messages, starting from its shared default instance.
        super(Token2.DEFAULT_INSTANCE);
    }
}
