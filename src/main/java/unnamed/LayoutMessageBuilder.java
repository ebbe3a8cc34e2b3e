package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LayoutMessage.DEFAULT_INSTANCE.
 */
public final class LayoutMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LayoutMessageBuilder() {
        super(LayoutMessage.DEFAULT_INSTANCE);
    }
}
