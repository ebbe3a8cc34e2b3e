package unnamed;

public final class HeaderBuilder extends bdhk implements bdiw {
    public HeaderBuilder() {
        // Builds Header messages, starting from its shared default instance.
        super(Header.DEFAULT_INSTANCE);
    }
}
