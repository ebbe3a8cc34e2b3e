package unnamed;

/**
 * Builder for MarkerMessage2, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class MarkerMessageBuilder2 extends bdhk
        implements bdiw {
    public MarkerMessageBuilder2() {
        super(MarkerMessage2.DEFAULT_INSTANCE);
    }
}
