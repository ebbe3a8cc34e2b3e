package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ExtraValueMessage.DEFAULT_INSTANCE.
 */
public final class ExtraValueMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ExtraValueMessageBuilder() {
        super(ExtraValueMessage.DEFAULT_INSTANCE);
    }
}
