package unnamed;

public final class KeyValueMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that WrappedItemMessage returns for ordinal 4; it starts from WrappedItemMessage's
     * default instance.
     */
    public KeyValueMessageBuilder() {
        super(WrappedItemMessage.defaultInstance);
    }
}
