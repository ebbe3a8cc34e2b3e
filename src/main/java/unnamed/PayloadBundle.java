package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The stored notification payloads (notification_payload.pb): serialized payload messages keyed by
 * payload id.
 * Not on the wire: numbers unknown. payloads is a plain Java field, not in the message info.
 */
public final class PayloadBundle extends FieldlessMessage {
    public static final PayloadBundle DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Payload id to the payload's serialized bytes. */
    public MapFieldLite payloads = MapFieldLite.emptyMapField();

    static {
        final PayloadBundle defaultInstance = new PayloadBundle();
        registerDefaultInstance(PayloadBundle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PayloadBundle() {
    }

    @Override
    protected PayloadBundle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PayloadBundle newInstance() {
        return new PayloadBundle();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PayloadBundleBuilder();
    }
}
