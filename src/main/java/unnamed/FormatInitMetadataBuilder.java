package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

/**
 * Builder seeded with the FormatInitializationMetadata message's default instance.
 */
public final class FormatInitMetadataBuilder extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public FormatInitMetadataBuilder() {
        super(FormatInitializationMetadataOuterClass$FormatInitializationMetadata.defaultInstance);
    }
}
