package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ErrorMessage.DEFAULT_INSTANCE.
 */
public final class ErrorMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ErrorMessageBuilder() {
        super(ErrorMessage.DEFAULT_INSTANCE);
    }
}
