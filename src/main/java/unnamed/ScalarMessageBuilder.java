/*
 * Extendable builder for ScalarMessage, so extension fields can be set; seeded from its default
 * instance and returned for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScalarMessageBuilder extends ExtendableBuilder implements MessageLiteOrBuilder {
    public ScalarMessageBuilder() {
        super(ScalarMessage.DEFAULT_INSTANCE);
    }
}
