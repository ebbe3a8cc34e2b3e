package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Checkpoint.DEFAULT_INSTANCE.
 */
public final class CheckpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CheckpointBuilder() {
        super(Checkpoint.DEFAULT_INSTANCE);
    }
}
