package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for HeaderBody, seeded from its shared default instance.
 */
public final class HeaderBodyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public HeaderBodyBuilder() {
        super(HeaderBody.DEFAULT_INSTANCE);
    }
}
