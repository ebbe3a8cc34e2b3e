package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ContinuationData, seeded from its shared default instance.
 */
public final class ContinuationDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ContinuationDataBuilder() {
        super(ContinuationData.DEFAULT_INSTANCE);
    }
}
