package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for EmptyMessage3, always seeded from its shared default instance.
 */
public final class EmptyMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public EmptyMessageBuilder3() {
        super(EmptyMessage3.DEFAULT_INSTANCE);
    }
}
