/*
 * Builder for CellProto, starting from its registered default instance; CellProto.dynamicMethod
 * returns one for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CellProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CellProtoBuilder() {
        super(CellProto.DEFAULT_INSTANCE);
    }
}
