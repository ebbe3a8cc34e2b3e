package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The stored player config message that the config source reads: the player config, the
 * experiments map and the attribution data.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; playerConfig, experimentsMap and attributionData are plain Java fields,
 * not in the message info, and nothing is read from or written to the wire for them.
 */
public final class PlayerConfigContainer extends FieldlessMessage {
    public static final PlayerConfigContainer DEFAULT_INSTANCE;

    /**
     * Not on the wire: number unknown. Presence bits as the writers set them: 1 playerConfig,
     * 2 attributionData.
     */
    public int presenceBits;
    /** Not on the wire: number unknown. Null when unset; readers fall back to the default. */
    public PlayerConfigProto playerConfig;
    /** Not on the wire: number unknown. The experiments map; it starts empty. */
    public MapFieldLite experimentsMap = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Null when unset; readers fall back to the default. */
    public AttributionData attributionData;

    static {
        final PlayerConfigContainer defaultInstance = new PlayerConfigContainer();
        registerDefaultInstance(PlayerConfigContainer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerConfigContainer() {
    }

    @Override
    protected PlayerConfigContainer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigContainer newInstance() {
        return new PlayerConfigContainer();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerConfigContainerBuilder();
    }
}
