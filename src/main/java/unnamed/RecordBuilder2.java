/*
 * Builds ClientConfigRecord messages, seeding the protobuf-lite builder base with that record's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder2 extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordBuilder2() {
        super(ClientConfigRecord.defaultInstance);
    }
}
