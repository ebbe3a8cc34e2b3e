/*
 * Protobuf builder for Entry2 messages, seeded with Entry2's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Entry2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Entry2Builder() {
        super(Entry2.DEFAULT_INSTANCE);
    }
}
