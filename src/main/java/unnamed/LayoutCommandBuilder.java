package unnamed;

/**
 * Builder seeded from LayoutCommand's shared default; unset fields read as defaults.
 */
public final class LayoutCommandBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public LayoutCommandBuilder() {
        super(LayoutCommand.DEFAULT_INSTANCE);
    }
}
