package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The search suggestion request message: the InnerTube context, query, continuation token, params and
 * hideSuggestions (SearchSuggestRequest.getRequestBody, SuggestContextAttacher).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SuggestRequestProto extends FieldlessMessage {
    public static final SuggestRequestProto DEFAULT_INSTANCE;

    /**
     * Not on the wire: numbers unknown. Presence bits: 0x1 context, 0x2 query, 0x4 continuationToken,
     * 0x8 params, 0x10 hideSuggestions.
     */
    public int bitField;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public String query = "";
    /** Not on the wire: number unknown. */
    public String continuationToken = "";
    /** Not on the wire: number unknown. */
    public String params = "";
    /** Not on the wire: number unknown. */
    public boolean hideSuggestions;

    static {
        final SuggestRequestProto instance = new SuggestRequestProto();
        registerDefaultInstance(SuggestRequestProto.class, DEFAULT_INSTANCE = instance);
    }

    private SuggestRequestProto() {
    }

    @Override
    protected SuggestRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SuggestRequestProto newInstance() {
        return new SuggestRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SuggestRequestProtoBuilder();
    }
}
