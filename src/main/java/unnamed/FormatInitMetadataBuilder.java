/*
 * Protobuf lite builder for FormatInitializationMetadata messages, constructed from the type's
 * default instance so each builder begins from its default values.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FormatInitMetadataBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public FormatInitMetadataBuilder() {
        super(FormatInitializationMetadataOuterClass$FormatInitializationMetadata.defaultInstance);
    }
}
