package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for FormatMetadata that starts from its shared default instance.
 */
public final class FormatMetadataBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public FormatMetadataBuilder() {
        super(FormatMetadata.DEFAULT_INSTANCE);
    }

}
