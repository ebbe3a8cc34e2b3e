package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PayloadAlternative, seeded from its shared default instance.
 */
public final class PayloadAlternativeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PayloadAlternativeBuilder() {
        super(PayloadAlternative.DEFAULT_INSTANCE);
    }
}
