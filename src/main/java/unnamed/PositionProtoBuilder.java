/*
 * Builder for PositionProto whose setters write a field on the instance, set that field's presence
 * bit in b and return this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PositionProtoBuilder() {
        super(PositionProto.DEFAULT_INSTANCE);
    }

    /** Field 1 (c), with presence bit 1. */
    public PositionProtoBuilder setTimestampMillis(long value) {
        // copyOnWrite runs first so the writes land on a mutable copy, not on the shared default
        // instance or on an already built message.
        copyOnWrite();
        PositionProto positionProto = (PositionProto) instance;
        positionProto.b |= 1;
        positionProto.c = value;
        return this;
    }

    /** Field 2 (d, an enum number), with presence bit 2. */
    public PositionProtoBuilder setColumnIndex(int value) {
        copyOnWrite();
        PositionProto positionProto = (PositionProto) instance;
        positionProto.d = value;
        positionProto.b |= 2;
        return this;
    }
}
