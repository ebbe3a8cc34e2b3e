package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PurchaseMessage, seeded from its shared default instance.
 */
public final class PurchaseMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PurchaseMessageBuilder() {
        super(PurchaseMessage.DEFAULT_INSTANCE);
    }
}
