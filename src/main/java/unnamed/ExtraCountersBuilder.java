package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtraCounters, seeded from its shared default instance.
 */
public final class ExtraCountersBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExtraCountersBuilder() {
        super(ExtraCounters.DEFAULT_INSTANCE);
    }
}
