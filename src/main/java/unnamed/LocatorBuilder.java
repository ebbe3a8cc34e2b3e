package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Locator, seeded from its shared default instance.
 */
public final class LocatorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LocatorBuilder() {
        super(Locator.DEFAULT_INSTANCE);
    }
}
