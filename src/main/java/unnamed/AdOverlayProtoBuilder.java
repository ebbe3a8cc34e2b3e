package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AdOverlayProto.defaultInstance.
 */
public final class AdOverlayProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AdOverlayProtoBuilder() {
        super(AdOverlayProto.defaultInstance);
    }
}
