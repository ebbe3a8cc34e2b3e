package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The offline transfer log event. OfflineLoggingUtil.createEventBuilder makes its builder, which the
 * OfflineLoggingListener callbacks receive.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder (OfflineEventBuilder) and parser.
 */
public final class OfflineEvent extends FieldlessMessage {
    public static final OfflineEvent DEFAULT_INSTANCE;

    static {
        final OfflineEvent defaultInstance = new OfflineEvent();
        registerDefaultInstance(OfflineEvent.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OfflineEvent() {
    }

    @Override
    protected OfflineEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OfflineEvent newInstance() {
        return new OfflineEvent();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new OfflineEventBuilder();
    }
}
