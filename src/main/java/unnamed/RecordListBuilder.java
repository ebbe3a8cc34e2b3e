/*
 * RecordList's builder, created by RecordList.dynamicMethod for ordinal 4 and started from
 * RecordList's default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RecordListBuilder() {
        super(RecordList.defaultInstance);
    }
}
