package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Duration5, seeded from its shared default instance.
 */
public final class Duration5Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public Duration5Builder() {
        super(Duration5.DEFAULT_INSTANCE);
    }
}
