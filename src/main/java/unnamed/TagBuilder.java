package unnamed;

public final class TagBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Tag's shared default instance, so every field begins unset.
     */
    public TagBuilder() {
        super(Tag.defaultInstance);
    }
}
