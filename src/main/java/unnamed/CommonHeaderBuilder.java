package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CommonHeader, seeded from its shared default instance.
 */
public final class CommonHeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CommonHeaderBuilder() {
        super(CommonHeader.DEFAULT_INSTANCE);
    }
}
