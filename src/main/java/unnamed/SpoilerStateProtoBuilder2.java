package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SpoilerStateProto, seeded from its shared default instance.
 */
public final class SpoilerStateProtoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SpoilerStateProtoBuilder2() {
        super(SpoilerStateProto.DEFAULT_INSTANCE);
    }
}
