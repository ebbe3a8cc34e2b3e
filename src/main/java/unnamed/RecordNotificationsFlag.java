package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The notifications setting that RecordInteractionsRequest puts on its request when
 * notificationsEnabled is present. Its field is not on the wire: numbers unknown. Presence bit 1 in
 * bitField0 marks enabled.
 */
public final class RecordNotificationsFlag extends FieldlessMessage {
    public static final RecordNotificationsFlag DEFAULT_INSTANCE;

    public int bitField0;
    public boolean enabled;

    static {
        final RecordNotificationsFlag defaultInstance = new RecordNotificationsFlag();
        registerDefaultInstance(RecordNotificationsFlag.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordNotificationsFlag() {
    }

    @Override
    protected RecordNotificationsFlag defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordNotificationsFlag newInstance() {
        return new RecordNotificationsFlag();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RecordNotificationsFlagBuilder();
    }
}
