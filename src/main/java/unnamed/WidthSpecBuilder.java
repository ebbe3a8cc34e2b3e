package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for WidthSpec that starts from that message's default instance.
 */
public final class WidthSpecBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WidthSpecBuilder() {
        super(WidthSpec.defaultInstance);
    }
}
