package unnamed;

public final class OffsetBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Offset's shared default instance, so every field begins unset.
     */
    public OffsetBuilder() {
        super(Offset.defaultInstance);
    }
}
