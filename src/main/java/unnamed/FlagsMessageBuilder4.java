/*
 * Protobuf lite builder for FlagsMessage4, which FlagsMessage4 returns when asked for a new
 * builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagsMessageBuilder4 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public FlagsMessageBuilder4() {
        super(FlagsMessage4.defaultInstance);
    }

}
