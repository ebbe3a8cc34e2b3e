package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder6 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Config3, so building starts empty.
     */
    public ConfigBuilder6() {
        super(Config3.DEFAULT_INSTANCE);
    }
}
