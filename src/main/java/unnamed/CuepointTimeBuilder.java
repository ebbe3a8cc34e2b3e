package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CuepointTime, seeded from its shared default instance.
 */
public final class CuepointTimeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CuepointTimeBuilder() {
        super(CuepointTime.DEFAULT_INSTANCE);
    }
}
