package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Callout, seeded from its shared default instance.
 */
public final class CalloutBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CalloutBuilder() {
        super(Callout.DEFAULT_INSTANCE);
    }
}
