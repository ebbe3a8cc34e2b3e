package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from GroupRecord.DEFAULT_INSTANCE.
 */
public final class GroupRecordBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public GroupRecordBuilder() {
        super(GroupRecord.DEFAULT_INSTANCE);
    }
}
