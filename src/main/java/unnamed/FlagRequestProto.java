package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "flag/flag" path (see FlagRequest, which sends its builder as the
 * body). Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 * Not on the wire (numbers unknown): context, a plain Java field that stays null until set, and
 * bitField, its presence bits (1: context).
 */
public final class FlagRequestProto extends FieldlessMessage {
    public static final FlagRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. Presence bits (1: context). */
    public int bitField;

    static {
        final FlagRequestProto defaultInstance = new FlagRequestProto();
        registerDefaultInstance(FlagRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FlagRequestProto() {
    }

    @Override
    protected FlagRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlagRequestProto newInstance() {
        return new FlagRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FlagRequestBuilder();
    }
}
