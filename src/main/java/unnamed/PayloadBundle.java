package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The stored notification payloads (notification_payload.pb): serialized payload messages keyed by
 * payload id.
 * Not on the wire: numbers unknown. payloads is a plain Java field, not in the message info.
 */
public final class PayloadBundle extends FieldlessMessage {
    public static final PayloadBundle defaultInstance;

    /** Not on the wire: number unknown. Payload id to the payload's serialized bytes. */
    public MapFieldLite payloads = MapFieldLite.emptyMapField();

    static {
        final PayloadBundle instance = new PayloadBundle();
        registerDefaultInstance(PayloadBundle.class, defaultInstance = instance);
    }

    private PayloadBundle() {
    }

    @Override
    protected PayloadBundle defaultInstance() {
        return defaultInstance;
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
