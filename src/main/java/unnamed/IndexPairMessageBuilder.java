package unnamed;

/**
 * Builder whose messages start from IndexPairMessage's default instance.
 */
public final class IndexPairMessageBuilder extends bdhk implements
        bdiw {
    public IndexPairMessageBuilder() {
        super(IndexPairMessage.defaultInstance);
    }
}
