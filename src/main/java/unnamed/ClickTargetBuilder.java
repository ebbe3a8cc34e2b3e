package unnamed;

/**
 * Builds ClickTarget messages starting from ClickTarget's shared default instance.
 */
public final class ClickTargetBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ClickTargetBuilder() {
        super(ClickTarget.DEFAULT_INSTANCE);
    }
}
