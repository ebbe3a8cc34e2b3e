package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder3() {
        // Builds Profile2 messages, starting from its shared default instance.
        super(Profile2.DEFAULT_INSTANCE);
    }
}
