package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from OperationResult.DEFAULT_INSTANCE.
 */
public final class OperationResultBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public OperationResultBuilder() {
        super(OperationResult.DEFAULT_INSTANCE);
    }
}
