/*
 * Builder for TimingProto, seeded from its shared default instance and created by TimingProto's
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TimingProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimingProtoBuilder() {
        super(TimingProto.DEFAULT_INSTANCE);
    }
}
