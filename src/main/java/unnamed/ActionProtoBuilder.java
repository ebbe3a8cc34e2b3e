package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ActionProto, seeded from its shared default instance.
 */
public final class ActionProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ActionProtoBuilder() {
        super(ActionProto.DEFAULT_INSTANCE);
    }
}
