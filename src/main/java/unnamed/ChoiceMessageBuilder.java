/*
 * Builder for ChoiceMessage, seeded from its shared default instance and returned by
 * ChoiceMessage.dynamicMethod for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChoiceMessageBuilder() {
        super(ChoiceMessage.DEFAULT_INSTANCE);
    }
}
