package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ClusterDetail, seeded from its shared default instance.
 */
public final class ClusterDetailBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClusterDetailBuilder() {
        super(ClusterDetail.DEFAULT_INSTANCE);
    }
}
