package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds ClickTarget messages starting from ClickTarget's shared default instance.
 */
public final class ClickTargetBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ClickTargetBuilder() {
        super(ClickTarget.DEFAULT_INSTANCE);
    }
}
