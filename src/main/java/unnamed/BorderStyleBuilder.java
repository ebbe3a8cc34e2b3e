package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BorderStyle, seeded from its shared default instance.
 */
public final class BorderStyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BorderStyleBuilder() {
        super(BorderStyle.DEFAULT_INSTANCE);
    }
}
