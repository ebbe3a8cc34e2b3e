package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ResponseCallback4, seeded from its shared default instance.
 */
public final class ResponseCallbackBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {

    public ResponseCallbackBuilder() {
        super(ResponseCallback4.DEFAULT_INSTANCE);
    }
}
