/*
 * Builder for HeaderMessage3 that starts from its shared default instance and declares no setters
 * of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderMessage3ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeaderMessage3ProtoBuilder() {
        super(HeaderMessage3.DEFAULT_INSTANCE);
    }
}
