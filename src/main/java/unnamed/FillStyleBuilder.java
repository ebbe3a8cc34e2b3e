package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FillStyle, seeded from its shared default instance.
 */
public final class FillStyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public FillStyleBuilder() {
        super(FillStyle.DEFAULT_INSTANCE);
    }
}
