package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The cancel-survey request message: the InnerTube context that CancelSurveyContextApplier sets and
 * CancelSurveyRequest checks the type of.
 * Its own field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown). bitField0 bit 1 marks the context
 * as set.
 */
public final class CancelSurveyMessage extends FieldlessMessage {
    public static final CancelSurveyMessage DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    static {
        final CancelSurveyMessage instance = new CancelSurveyMessage();
        registerDefaultInstance(CancelSurveyMessage.class, DEFAULT_INSTANCE = instance);
    }

    private CancelSurveyMessage() {
    }

    @Override
    protected CancelSurveyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancelSurveyMessage newInstance() {
        return new CancelSurveyMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CancelSurveyMessageBuilder();
    }
}
