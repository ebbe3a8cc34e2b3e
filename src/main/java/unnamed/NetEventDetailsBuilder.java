package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from NetEventDetails.DEFAULT_INSTANCE.
 */
public final class NetEventDetailsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public NetEventDetailsBuilder() {
        super(NetEventDetails.DEFAULT_INSTANCE);
    }
}
