package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AnchorPoint.DEFAULT_INSTANCE.
 */
public final class AnchorPointBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AnchorPointBuilder() {
        super(AnchorPoint.DEFAULT_INSTANCE);
    }
}
