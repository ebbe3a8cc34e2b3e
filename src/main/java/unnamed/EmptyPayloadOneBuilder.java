/*
 * Builder for the field-less EmptyPayloadOne message, seeded with that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyPayloadOneBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyPayloadOneBuilder() {
        super(EmptyPayloadOne.DEFAULT_INSTANCE);
    }
}
