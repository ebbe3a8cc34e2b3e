package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from RetryFlags.DEFAULT.
 */
public final class RetryFlagsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public RetryFlagsBuilder() {
        super(RetryFlags.DEFAULT);
    }
}
