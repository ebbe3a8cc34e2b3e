package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClientLocationInfo.DEFAULT_INSTANCE.
 */
public final class ClientLocationInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ClientLocationInfoBuilder() {
        super(ClientLocationInfo.DEFAULT_INSTANCE);
    }
}
