/*
 * Builder for StyleProto, seeded with its default instance; StyleProto.dynamicMethod creates one
 * per builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyleProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StyleProtoBuilder() {
        super(StyleProto.DEFAULT_INSTANCE);
    }
}
