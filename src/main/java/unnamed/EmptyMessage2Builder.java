package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for EmptyMessage2, always seeded from its shared default instance.
 */
public final class EmptyMessage2Builder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public EmptyMessage2Builder() {
        super(EmptyMessage2Lite.DEFAULT_INSTANCE);
    }
}
