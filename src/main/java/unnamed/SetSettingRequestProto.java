package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The body of an "account/set_setting" request (SetAccountSettingRequest builds it; the InnerTube
 * context is put in by InnerTubeContextSetter). Its field numbers appear nowhere in the tree, so its
 * message info lists no fields and its fields are plain Java fields (not on the wire: numbers unknown).
 */
public final class SetSettingRequestProto extends FieldlessMessage {
    public static final SetSettingRequestProto DEFAULT_INSTANCE;

    static {
        final SetSettingRequestProto defaultInstance = new SetSettingRequestProto();
        registerDefaultInstance(SetSettingRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits as the writers set them: 1 context, 2 settingId, 4 newValue. */
    public int bitField0;
    public InnertubeContext$InnerTubeContext context;
    public String settingId = "";
    public SettingValueProto newValue;

    private SetSettingRequestProto() {
    }

    @Override
    protected SetSettingRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SetSettingRequestProto newInstance() {
        return new SetSettingRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SetSettingRequestProtoBuilder();
    }
}
