package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BlobData.DEFAULT_INSTANCE.
 */
public final class BlobDataBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BlobDataBuilder() {
        super(BlobData.DEFAULT_INSTANCE);
    }
}
