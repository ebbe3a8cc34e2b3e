/*
 * Builder for Cursor3 messages; each new builder starts from Cursor3's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Cursor3MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Cursor3MessageBuilder() {
        super(Cursor3.DEFAULT_INSTANCE);
    }
}
