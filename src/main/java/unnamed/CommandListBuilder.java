package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from CommandList.DEFAULT_INSTANCE.
 */
public final class CommandListBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public CommandListBuilder() {
        super(CommandList.DEFAULT_INSTANCE);
    }
}
