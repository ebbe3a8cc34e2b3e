/*
 * Builder for TraceProto, seeded from its shared default instance and created by TraceProto's
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TraceProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TraceProtoBuilder() {
        super(TraceProto.DEFAULT_INSTANCE);
    }
}
