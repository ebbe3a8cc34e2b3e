package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessageBuilder3 extends bdhm implements MessageLiteOrBuilder
{
    /**
     * Extends bdhm like StatusResponseBuilder and starts from FlagsMessage2's default instance.
     */
    public FlagsMessageBuilder3() {
        super(FlagsMessage2.defaultInstance);
    }
}
