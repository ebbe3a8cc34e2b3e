package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "share_entitlement" path (see ShareEntitlementRequest, whose
 * ShareContextMerger sets the client context on its builder). Its field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire.
 * Not on the wire (numbers unknown): context and its presence bit in hasBits, plain Java fields.
 */
public final class ShareEntitlementRequestMessage extends FieldlessMessage {
    public static final ShareEntitlementRequestMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: bit 1 marks context as set. */
    public int hasBits;

    static {
        final ShareEntitlementRequestMessage defaultInstance = new ShareEntitlementRequestMessage();
        registerDefaultInstance(ShareEntitlementRequestMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ShareEntitlementRequestMessage() {
    }

    @Override
    protected ShareEntitlementRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ShareEntitlementRequestMessage newInstance() {
        return new ShareEntitlementRequestMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ShareEntitlementRequestBuilder();
    }
}
