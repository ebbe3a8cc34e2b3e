package unnamed;

/**
 * Builds ProgressState messages, seeded from ProgressState's shared default instance.
 */
public final class ProgressStateBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ProgressStateBuilder() {
        super(ProgressState.DEFAULT_INSTANCE);
    }
}
