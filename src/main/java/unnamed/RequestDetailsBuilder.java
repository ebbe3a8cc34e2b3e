package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RequestDetails, seeded from its shared default instance.
 */
public final class RequestDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RequestDetailsBuilder() {
        super(RequestDetails.DEFAULT_INSTANCE);
    }
}
