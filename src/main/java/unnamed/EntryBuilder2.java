/*
 * Builds Entry3 messages, seeding the protobuf-lite builder base with Entry3's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntryBuilder2 extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryBuilder2() {
        super(unnamed.Entry3.defaultInstance);
    }
}
