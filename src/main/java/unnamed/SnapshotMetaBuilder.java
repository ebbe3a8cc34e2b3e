package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SnapshotMeta.DEFAULT_INSTANCE.
 */
public final class SnapshotMetaBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SnapshotMetaBuilder() {
        super(SnapshotMeta.DEFAULT_INSTANCE);
    }
}
