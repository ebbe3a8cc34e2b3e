package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PoTokenRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance; callers run copyOnWrite before writing fields.
     */
    public PoTokenRequestBuilder() {
        super(PoTokenRequest2.DEFAULT_INSTANCE);
    }
}
