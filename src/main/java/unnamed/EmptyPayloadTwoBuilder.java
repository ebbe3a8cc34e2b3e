/*
 * Builder for the field-less EmptyPayloadTwo message, seeded with that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyPayloadTwoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyPayloadTwoBuilder() {
        super(EmptyPayloadTwo.DEFAULT_INSTANCE);
    }
}
