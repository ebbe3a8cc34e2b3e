package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of the RequestInfo message, returned by its dynamicMethod for NEW_BUILDER.
 */
public final class RequestInfoProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestInfoProtoBuilder() {
        super(RequestInfo.defaultInstance);
    }
}
