/*
 * Record4's builder; Record4.dynamicMethod creates one for each new-builder request, seeded with
 * Record4's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordBuilder5() {
        super(Record4.defaultInstance);
    }
}
