package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.youtube.net.config.DeviceClassification$SoftwareInterface;

/**
 * The player-config section of the client config (ClientConfig.playerConfig), read by the playback
 * code for its switches.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): all fields below. They are plain Java fields, not in the message info,
 * that stay at their defaults (false, 0), so every switch reads as off.
 */
public final class PlayerConfig extends FieldlessMessage {
    public static final PlayerConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public boolean strictOffline;
    /** Not on the wire: number unknown. */
    public boolean skipReset;
    /** Not on the wire: number unknown. */
    public boolean skipErrors;
    /** Not on the wire: number unknown. */
    public boolean disableScreenReceiver;
    /** Not on the wire: number unknown. */
    public boolean randomizeToken;
    /** Not on the wire: number unknown. */
    public boolean startPlaybackOnCreate;
    /** Not on the wire: number unknown. */
    public int mode;
    /** Not on the wire: number unknown. A bit set of player switches. */
    public long flags;
    /** Not on the wire: number unknown. The client's software interface; CacheDirProvider skips the cache dir for the embedded player. */
    public DeviceClassification$SoftwareInterface softwareInterface;
    /** Not on the wire: number unknown. The subtitle settings; null reads as SubtitleConfig.DEFAULT (SubtitlePresenter). */
    public SubtitleConfig subtitleConfig;

    static {
        final PlayerConfig defaultInstance = new PlayerConfig();
        registerDefaultInstance(PlayerConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerConfig() {
    }

    public static PlayerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfig newInstance() {
        return new PlayerConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Builder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class Builder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
