/*
 * Builder for FlagsProto, seeded with its default instance; FlagsProto.dynamicMethod creates one
 * per builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FlagsProtoBuilder() {
        super(FlagsProto.DEFAULT_INSTANCE);
    }
}
