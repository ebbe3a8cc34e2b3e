package unnamed;

/**
 * Builder for FormatMetadata that starts from its shared default instance.
 */
public final class FormatMetadataBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {

    public FormatMetadataBuilder() {
        super(FormatMetadata.DEFAULT_INSTANCE);
    }

}
