package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from ActionCommand's shared default; unset fields read as defaults.
 */
public final class ActionCommandBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ActionCommandBuilder() {
        super(ActionCommand.DEFAULT_INSTANCE);
    }
}
