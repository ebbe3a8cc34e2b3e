/*
 * Builder for EmptyProto, seeded with its default instance; EmptyProto.dynamicMethod creates one
 * per builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EmptyProtoBuilder() {
        super(EmptyProto.DEFAULT_INSTANCE);
    }
}
