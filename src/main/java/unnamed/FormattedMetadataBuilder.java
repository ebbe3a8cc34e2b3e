package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FormattedMetadata, seeded from its shared default instance.
 */
public final class FormattedMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FormattedMetadataBuilder() {
        super(FormattedMetadata.DEFAULT_INSTANCE);
    }
}
