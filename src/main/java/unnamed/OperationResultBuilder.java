package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from OperationResult.DEFAULT_INSTANCE.
 */
public final class OperationResultBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public OperationResultBuilder() {
        super(OperationResult.DEFAULT_INSTANCE);
    }
}
