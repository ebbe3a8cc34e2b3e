package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedSpoilerModeStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnpluggedSpoilerModeStateBuilder() {
        // Builder returned by UnpluggedSpoilerModeStateProto's dynamicMethod; starts from its
        // default.
        super(UnpluggedSpoilerModeStateProto.DEFAULT_INSTANCE);
    }
}
