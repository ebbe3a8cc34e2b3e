package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The "initiate_inline_purchase" request message. Its fields are not on the wire: numbers unknown
 * (no field numbers appear anywhere in the tree). InnertubeContextMerger4 sets context together
 * with its presence bit 1 in bits; InlinePurchaseRequest requires params to hold visible text.
 */
public final class InlinePurchaseMessage extends FieldlessMessage {
    public static final InlinePurchaseMessage DEFAULT_INSTANCE;

    public int bits;
    public InnertubeContext$InnerTubeContext context;
    public String params = "";

    static {
        final InlinePurchaseMessage defaultInstance = new InlinePurchaseMessage();
        registerDefaultInstance(InlinePurchaseMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InlinePurchaseMessage() {
    }

    @Override
    protected InlinePurchaseMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InlinePurchaseMessage newInstance() {
        return new InlinePurchaseMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new TokenMessageBuilder();
    }
}
