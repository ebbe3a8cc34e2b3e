package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The cancel-confirmation request message: the InnerTube context that CancelConfirmationContextApplier
 * sets and CancelConfirmationRequest checks the type of.
 * Its own field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown). bitField0 bit 1 marks the context
 * as set.
 */
public final class CancelConfirmationMessage extends FieldlessMessage {
    public static final CancelConfirmationMessage DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    static {
        final CancelConfirmationMessage instance = new CancelConfirmationMessage();
        registerDefaultInstance(CancelConfirmationMessage.class, DEFAULT_INSTANCE = instance);
    }

    private CancelConfirmationMessage() {
    }

    @Override
    protected CancelConfirmationMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancelConfirmationMessage newInstance() {
        return new CancelConfirmationMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CancelConfirmationMessageBuilder();
    }
}
