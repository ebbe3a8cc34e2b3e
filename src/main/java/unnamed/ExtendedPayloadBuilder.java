/*
 * Builder for ExtendedPayload messages, seeded from the shared DEFAULT_INSTANCE;
 * ExtendedPayload.dynamicMethod creates a new one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtendedPayloadBuilder() {
        super(ExtendedPayload.DEFAULT_INSTANCE);
    }
}
