package unnamed;

/**
 * Builder for Screen, started from its shared default instance.
 */
public final class ScreenBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public ScreenBuilder() {
        super(Screen.defaultInstance);
    }
}
