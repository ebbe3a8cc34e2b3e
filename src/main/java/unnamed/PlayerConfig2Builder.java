package unnamed;

/**
 * Builder for PlayerConfig2; edits start from the shared default instance.
 */
public final class PlayerConfig2Builder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public PlayerConfig2Builder() {
        super(PlayerConfig2.DEFAULT_INSTANCE);
    }
}
