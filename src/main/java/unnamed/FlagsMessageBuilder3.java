package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagsMessageBuilder3 extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder
{
    /**
     * Extends GeneratedMessageLite.ExtendableBuilder like StatusResponseBuilder and starts from FlagsMessage2's default instance.
     */
    public FlagsMessageBuilder3() {
        super(FlagsMessage2.defaultInstance);
    }
}
