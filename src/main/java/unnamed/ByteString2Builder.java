package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ByteString2.DEFAULT_INSTANCE.
 */
public final class ByteString2Builder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ByteString2Builder() {
        super(ByteString2.DEFAULT_INSTANCE);
    }
}
