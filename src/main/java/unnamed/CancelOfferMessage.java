package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The cancel-offer request message: the InnerTube context that CancelOfferContextApplier sets, and the
 * items that CancelOfferRequest requires to be non-empty.
 * Its own field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown). bitField0 bit 1 marks the context
 * as set.
 */
public final class CancelOfferMessage extends FieldlessMessage {
    public static final CancelOfferMessage DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public ProtobufList items = emptyProtobufList();

    static {
        final CancelOfferMessage instance = new CancelOfferMessage();
        registerDefaultInstance(CancelOfferMessage.class, DEFAULT_INSTANCE = instance);
    }

    private CancelOfferMessage() {
    }

    @Override
    protected CancelOfferMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancelOfferMessage newInstance() {
        return new CancelOfferMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CancelOfferMessageBuilder();
    }
}
