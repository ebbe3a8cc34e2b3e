package unnamed;

/**
 * Builder for RangeMessage, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class RangeMessageBuilder extends bdhk
        implements bdiw {
    public RangeMessageBuilder() {
        super(RangeMessage.DEFAULT_INSTANCE);
    }
}
