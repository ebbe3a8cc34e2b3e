package unnamed;

public final class ExtraBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Extra's shared default instance rather than an empty object.
     */
    public ExtraBuilder() {
        super(Extra.defaultInstance);
    }
}
