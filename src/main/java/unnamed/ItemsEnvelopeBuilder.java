package unnamed;

public final class ItemsEnvelopeBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from ItemsEnvelope's shared default instance, registered in its static block.
     */
    public ItemsEnvelopeBuilder() {
        super(ItemsEnvelope.defaultInstance);
    }
}
