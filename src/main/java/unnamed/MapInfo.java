package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The preauthentication cookies before encryption: each cookie name mapped to its EntryInfo.
 * Not on the wire: numbers unknown. entries is a plain Java field, not in the message info.
 */
public final class MapInfo extends FieldlessMessage {
    public static final MapInfo defaultInstance;

    /** Not on the wire: number unknown. Cookie name to its values. */
    public MapFieldLite entries = MapFieldLite.emptyMapField();

    static {
        final MapInfo instance = new MapInfo();
        registerDefaultInstance(MapInfo.class, defaultInstance = instance);
    }

    private MapInfo() {
    }

    @Override
    protected MapInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MapInfo newInstance() {
        return new MapInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MapInfoBuilder();
    }
}
