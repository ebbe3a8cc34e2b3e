package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from SenderStateExtension's shared default; unset fields keep defaults.
 */
public final class SenderStateExtensionBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public SenderStateExtensionBuilder() {
        super(SenderStateExtension.DEFAULT_INSTANCE);
    }
}
