package unnamed;

import com.google.protobuf.Internal;

/**
 * The push notification renderer carried in PushNotificationSupportedRenderers (oneof case
 * 77819057): its display command, the commands of a cancel request, and the expiry timestamp.
 * Its own fields are not on the wire: numbers unknown. bitField0_ marks the set fields (bit 2 the
 * command, bit 512 the timestamp).
 */
public final class PushPayload extends FieldlessMessage {
    public static final PushPayload DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public Command command_;
    /** Not on the wire: number unknown. */
    public Internal.ProtobufList commands_ = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public OfflineTimestampProto timestamp_;
    /** The text shown for the payload (NotificationPredicates.hasNonEmptyText). Not on the wire: number unknown. */
    public String text_;

    static {
        final PushPayload instance = new PushPayload();
        registerDefaultInstance(PushPayload.class, DEFAULT_INSTANCE = instance);
    }

    private PushPayload() {
    }

    public static PushPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PushPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PushPayload newInstance() {
        return new PushPayload();
    }
}
