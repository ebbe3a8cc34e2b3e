package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsBuilder2() {
        // New builders start from the shared ServiceSettings default instance.
        super(ServiceSettings.DEFAULT_INSTANCE);
    }
}
