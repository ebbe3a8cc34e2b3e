package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MainMessage, seeded from its shared default instance.
 */
public final class MainMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MainMessageBuilder() {
        super(MainMessage.DEFAULT_INSTANCE);
    }
}
