package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LatencySnapshot.DEFAULT_INSTANCE.
 */
public final class LatencySnapshotBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LatencySnapshotBuilder() {
        super(LatencySnapshot.DEFAULT_INSTANCE);
    }
}
