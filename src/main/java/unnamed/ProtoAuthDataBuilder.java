package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ProtoAuthData.defaultInstance.
 */
public final class ProtoAuthDataBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ProtoAuthDataBuilder() {
        super(ProtoAuthData.defaultInstance);
    }
}
