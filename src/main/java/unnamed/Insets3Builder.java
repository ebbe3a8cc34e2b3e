package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Insets3, seeded from its shared default instance.
 */
public final class Insets3Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public Insets3Builder() {
        super(Insets3.DEFAULT_INSTANCE);
    }
}
