package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the GroupEntry default instance.
 */
public final class GroupEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GroupEntryBuilder() {
        super(GroupEntry.DEFAULT_INSTANCE);
    }
}
