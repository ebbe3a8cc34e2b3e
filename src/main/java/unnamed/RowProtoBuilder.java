/*
 * Builder for RowProto, starting from its registered default instance; RowProto.dynamicMethod
 * returns one for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RowProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RowProtoBuilder() {
        super(RowProto.DEFAULT_INSTANCE);
    }
}
