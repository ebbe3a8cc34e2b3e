/*
 * Builder for ExtraProto, starting from its registered default instance; ExtraProto.dynamicMethod
 * returns one for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExtraProtoBuilder() {
        super(ExtraProto.DEFAULT_INSTANCE);
    }
}
