package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LatencySnapshot.DEFAULT_INSTANCE.
 */
public final class LatencySnapshotBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LatencySnapshotBuilder() {
        super(LatencySnapshot.DEFAULT_INSTANCE);
    }
}
