package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The body of an "account/get_setting" request (GetSettingRequest builds it). GetSettingRequest and
 * InnerTubeContextAttacher name it ClientContext, but that name is taken in the tree by the network
 * request's client context, so it stands here under this name. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields and its fields are plain Java fields (not on the
 * wire: numbers unknown).
 */
public final class GetSettingRequestProto extends FieldlessMessage {
    public static final GetSettingRequestProto DEFAULT_INSTANCE;

    static {
        final GetSettingRequestProto defaultInstance = new GetSettingRequestProto();
        registerDefaultInstance(GetSettingRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits as the writers set them: 1 context, 4 flags. */
    public int revision;
    public InnertubeContext$InnerTubeContext context;
    public FlagsMessage flags;

    private GetSettingRequestProto() {
    }

    @Override
    protected GetSettingRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GetSettingRequestProto newInstance() {
        return new GetSettingRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientContextBuilder();
    }
}
