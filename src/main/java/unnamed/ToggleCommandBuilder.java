package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ToggleCommand.DEFAULT_INSTANCE.
 */
public final class ToggleCommandBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ToggleCommandBuilder() {
        super(ToggleCommand.DEFAULT_INSTANCE);
    }
}
