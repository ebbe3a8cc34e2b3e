package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HomeLocationMessage.DEFAULT_INSTANCE.
 */
public final class HomeLocationMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HomeLocationMessageBuilder() {
        super(HomeLocationMessage.DEFAULT_INSTANCE);
    }
}
