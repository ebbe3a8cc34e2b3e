/*
 * Extendable builder for NumericMessage, so extension fields can be set; seeded from its default
 * instance and returned for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NumericMessageBuilder extends ExtendableBuilder implements MessageLiteOrBuilder {
    public NumericMessageBuilder() {
        super(NumericMessage.DEFAULT_INSTANCE);
    }
}
