package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MdxUsageEntry.DEFAULT_INSTANCE.
 */
public final class MdxUsageEntryBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MdxUsageEntryBuilder() {
        super(MdxUsageEntry.DEFAULT_INSTANCE);
    }
}
