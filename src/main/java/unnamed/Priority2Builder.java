package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Priority2, seeded from its shared default instance.
 */
public final class Priority2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public Priority2Builder() {
        super(Priority2.DEFAULT_INSTANCE);
    }
}
