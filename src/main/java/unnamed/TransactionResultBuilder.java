package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from TransactionResult.defaultInstance.
 */
public final class TransactionResultBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TransactionResultBuilder() {
        super(TransactionResult.defaultInstance);
    }
}
