package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StartDvrCommand.DEFAULT_INSTANCE.
 */
public final class StartDvrCommandBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public StartDvrCommandBuilder() {
        super(StartDvrCommand.DEFAULT_INSTANCE);
    }
}
