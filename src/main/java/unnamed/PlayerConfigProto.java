package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player-config message PlayerConfigModel wraps (PlayerConfigModel.proto).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField and mediaCommonConfig, plain Java fields that stay at their
 * defaults (0, null), so readers fall back to the media common config's default instance.
 */
public final class PlayerConfigProto extends FieldlessMessage {
    public static final PlayerConfigProto DEFAULT_INSTANCE;

    /** Presence bits; bit 1 marks mediaCommonConfig as set. Not on the wire. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;
    /** The buffer config (EWMA clock settings); null reads as its default instance. Not on the wire: number unknown. */
    public BufferConfig2 bufferConfig;

    static {
        final PlayerConfigProto defaultInstance = new PlayerConfigProto();
        registerDefaultInstance(PlayerConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance under the name some callers read; declared after the static block that sets DEFAULT_INSTANCE. */
    public static final PlayerConfigProto defaultInstance = DEFAULT_INSTANCE;

    private PlayerConfigProto() {
    }

    public static PlayerConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigProto newInstance() {
        return new PlayerConfigProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerConfigProtoBuilder();
    }
}
