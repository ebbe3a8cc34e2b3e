/*
 * Builder for FrameMetadata messages, seeded from its shared DEFAULT_INSTANCE;
 * FrameMetadata.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FrameMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FrameMetadataBuilder() {
        super(FrameMetadata.DEFAULT_INSTANCE);
    }
}
