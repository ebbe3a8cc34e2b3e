package unnamed;

/**
 * Builder for HeaderMessage4, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class HeaderMessageBuilder4 extends bdhk
        implements bdiw {
    public HeaderMessageBuilder4() {
        super(HeaderMessage4.DEFAULT_INSTANCE);
    }
}
