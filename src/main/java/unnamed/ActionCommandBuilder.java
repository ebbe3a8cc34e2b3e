package unnamed;

/**
 * Builder seeded from ActionCommand's shared default; unset fields read as defaults.
 */
public final class ActionCommandBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public ActionCommandBuilder() {
        super(ActionCommand.DEFAULT_INSTANCE);
    }
}
