package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClientAction.DEFAULT_INSTANCE.
 */
public final class ClientActionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ClientActionBuilder() {
        super(ClientAction.DEFAULT_INSTANCE);
    }
}
