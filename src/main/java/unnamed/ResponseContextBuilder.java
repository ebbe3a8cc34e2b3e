package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ResponseContext.DEFAULT_INSTANCE.
 */
public final class ResponseContextBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ResponseContextBuilder() {
        super(ResponseContext.DEFAULT_INSTANCE);
    }
}
