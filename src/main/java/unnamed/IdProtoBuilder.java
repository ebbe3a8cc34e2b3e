/*
 * Builder for IdProto, seeded from its shared default instance and created by IdProto's builder
 * case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class IdProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IdProtoBuilder() {
        super(IdProto.DEFAULT_INSTANCE);
    }
}
