package unnamed;

public final class MarkerBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Marker4's shared default instance, which has no fields at all.
     */
    public MarkerBuilder() {
        super(Marker4.defaultInstance);
    }
}
