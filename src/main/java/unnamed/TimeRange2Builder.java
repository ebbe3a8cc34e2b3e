package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TimeRange2, seeded from its shared default instance.
 */
public final class TimeRange2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public TimeRange2Builder() {
        super(TimeRange2.DEFAULT_INSTANCE);
    }
}
