package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds ProgressState messages, seeded from ProgressState's shared default instance.
 */
public final class ProgressStateBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ProgressStateBuilder() {
        super(ProgressState.DEFAULT_INSTANCE);
    }
}
