/*
 * Builder for BoundsProto, seeded with its default instance; BoundsProto.dynamicMethod creates one
 * per builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BoundsProtoBuilder() {
        super(BoundsProto.DEFAULT_INSTANCE);
    }
}
