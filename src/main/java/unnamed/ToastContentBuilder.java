package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ToastContent, seeded from its shared default instance.
 */
public final class ToastContentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ToastContentBuilder() {
        super(ToastContent.DEFAULT_INSTANCE);
    }
}
