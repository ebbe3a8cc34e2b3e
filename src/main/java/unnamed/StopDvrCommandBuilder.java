package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StopDvrCommand.DEFAULT_INSTANCE.
 */
public final class StopDvrCommandBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public StopDvrCommandBuilder() {
        super(StopDvrCommand.DEFAULT_INSTANCE);
    }
}
