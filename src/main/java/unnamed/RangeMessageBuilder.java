package unnamed;

/**
 * Builder whose messages start from RangeMessage's default instance.
 */
public final class RangeMessageBuilder extends bdhk implements bdiw {
    public RangeMessageBuilder() {
        super(RangeMessage.defaultInstance);
    }
}
