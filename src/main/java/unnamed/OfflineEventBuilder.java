package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from OfflineEvent.DEFAULT_INSTANCE.
 */
public final class OfflineEventBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public OfflineEventBuilder() {
        super(OfflineEvent.DEFAULT_INSTANCE);
    }
}
