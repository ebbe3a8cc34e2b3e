package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of the conference update call (ConferenceListener, ConferenceManager);
 * ContextMerger4 writes the client context into it. (The tree's ConferenceUpdateRequest is the
 * cacheable request wrapper around the network call.) Its field numbers appear nowhere in the
 * tree, so its message info lists no fields.
 */
public final class ConferenceUpdateRequestProto extends FieldlessMessage {
    public static final ConferenceUpdateRequestProto DEFAULT_INSTANCE;

    static {
        final ConferenceUpdateRequestProto defaultInstance = new ConferenceUpdateRequestProto();
        registerDefaultInstance(ConferenceUpdateRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
    public int presenceBits;
    /** The client context of the request. Not on the wire: numbers unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** The screen state of the update; bit 2 of presenceBits marks it set. Not on the wire: number unknown. */
    public ScreenStateProto screenState;

    private ConferenceUpdateRequestProto() {
    }

    @Override
    protected ConferenceUpdateRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConferenceUpdateRequestProto newInstance() {
        return new ConferenceUpdateRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ConferenceUpdateRequestBuilder();
    }
}
