/*
 * Builder for Record2 messages, started from Record2's shared default instance; Record2 creates
 * one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordBuilder3() {
        super(Record2.DEFAULT_INSTANCE);
    }
}
