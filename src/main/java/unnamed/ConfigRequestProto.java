package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "config" path (see ConfigRequest, which sends its builder as the
 * body). Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing
 * is read from or written to the wire, and callers get the class, its default instance, builder and
 * parser.
 * Not on the wire (numbers unknown): context, a plain Java field that stays null until set, and
 * bitField, its presence bits (1: context).
 */
public final class ConfigRequestProto extends FieldlessMessage {
    public static final ConfigRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. Presence bits (1: context). */
    public int bitField;

    static {
        final ConfigRequestProto defaultInstance = new ConfigRequestProto();
        registerDefaultInstance(ConfigRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigRequestProto() {
    }

    @Override
    protected ConfigRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigRequestProto newInstance() {
        return new ConfigRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ConfigRequestBuilder();
    }
}
