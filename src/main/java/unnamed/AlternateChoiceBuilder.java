/*
 * Builder for AlternateChoiceMessage, seeded from its shared default instance;
 * AlternateChoiceMessage.dynamicMethod returns one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AlternateChoiceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AlternateChoiceBuilder() {
        super(AlternateChoiceMessage.DEFAULT_INSTANCE);
    }
}
