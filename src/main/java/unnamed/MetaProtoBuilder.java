/*
 * Builder for MetaProto, starting from its registered default instance; MetaProto.dynamicMethod
 * returns one for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetaProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MetaProtoBuilder() {
        super(MetaProto.DEFAULT_INSTANCE);
    }
}
