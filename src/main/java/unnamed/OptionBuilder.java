package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Extends GeneratedMessageLite.ExtendableBuilder, not bdhk, matching Option2's GeneratedMessageLite.ExtendableMessage base class.
 */
public final class OptionBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
    public OptionBuilder() {
        super(Option2.DEFAULT_INSTANCE);
    }
}
