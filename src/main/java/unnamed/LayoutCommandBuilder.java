package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder seeded from LayoutCommand's shared default; unset fields read as defaults.
 */
public final class LayoutCommandBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public LayoutCommandBuilder() {
        super(LayoutCommand.DEFAULT_INSTANCE);
    }
}
