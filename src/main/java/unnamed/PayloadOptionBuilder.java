package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PayloadOption.DEFAULT_INSTANCE.
 */
public final class PayloadOptionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PayloadOptionBuilder() {
        super(PayloadOption.DEFAULT_INSTANCE);
    }
}
