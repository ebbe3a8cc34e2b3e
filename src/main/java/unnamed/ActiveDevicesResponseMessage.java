package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The response of the get-active-devices request: the message that GetActiveDevicesService
 * receives and pushes into its devices flow.
 * Not on the wire: numbers unknown. The response context below is a plain Java field, not in the
 * message info; nothing is read from or written to the wire for it. The continuation and timeout
 * fields are not written yet: their message types are missing from the tree.
 */
public final class ActiveDevicesResponseMessage extends FieldlessMessage {
    /** The default instance. */
    public static final ActiveDevicesResponseMessage a;

    static {
        ActiveDevicesResponseMessage message = new ActiveDevicesResponseMessage();
        a = message;
        GeneratedMessageLite.registerDefaultInstance(ActiveDevicesResponseMessage.class, message);
    }

    /** The response context; null when unset. Not on the wire: number unknown. */
    public ResponseContext c;

    private ActiveDevicesResponseMessage() {
    }

    @Override
    protected ActiveDevicesResponseMessage defaultInstance() {
        return a;
    }

    @Override
    protected ActiveDevicesResponseMessage newInstance() {
        return new ActiveDevicesResponseMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Builder();
    }

    /** Builder starting from the default instance. */
    public static final class Builder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
        public Builder() {
            super(a);
        }
    }
}
