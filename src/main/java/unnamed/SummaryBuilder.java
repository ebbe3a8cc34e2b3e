package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Summary messages, seeded from Summary's shared default instance.
 */
public final class SummaryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SummaryBuilder() {
        super(Summary.DEFAULT_INSTANCE);
    }
}
