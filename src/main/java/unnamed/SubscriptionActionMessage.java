package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The subscription action request message: the InnerTube context that RequestContextApplier2 sets.
 * Its own field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown). bitField0 bit 1 marks the context as set.
 */
public final class SubscriptionActionMessage extends FieldlessMessage {
    public static final SubscriptionActionMessage DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    static {
        final SubscriptionActionMessage instance = new SubscriptionActionMessage();
        registerDefaultInstance(SubscriptionActionMessage.class, DEFAULT_INSTANCE = instance);
    }

    private SubscriptionActionMessage() {
    }

    @Override
    protected SubscriptionActionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubscriptionActionMessage newInstance() {
        return new SubscriptionActionMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SubscriptionActionMessageBuilder();
    }
}
