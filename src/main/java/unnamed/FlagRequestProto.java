package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "flag/flag" path (see FlagRequest, which sends its builder as the
 * body). Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 * Not on the wire (numbers unknown): context, a plain Java field that stays null until set, flagParams,
 * mode and enabled, and bitField, their presence bits (1: context, 2: flagParams, 4: mode, 16: enabled).
 */
public final class FlagRequestProto extends FieldlessMessage {
    public static final FlagRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. */
    public String flagParams = "";

    /** Not on the wire: number unknown. */
    public int mode;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    /** Not on the wire: number unknown. Presence bits (1: context, 2: flagParams, 4: mode, 16: enabled). */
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
