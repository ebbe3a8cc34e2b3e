/*
 * Builder for FormatMetadata messages, starting from the default instance so unset fields hold
 * default values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FormatMetadataBuilder() {
        super(FormatMetadata.DEFAULT_INSTANCE);
    }

}
