/*
 * Builder that starts from ConfigMessage3's shared default instance, so a new builder begins from
 * that message's unset state.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpandedCardBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExpandedCardBuilder() {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }
}
