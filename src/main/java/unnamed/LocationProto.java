package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored last-known location message (latitude, longitude, time, elapsed realtime, provider,
 * accuracy), kept in the location store and reset to its default instance to clear the location.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message
 * info; the presence bits in bitField0_ are those its writers set (1 latitude, 2 longitude, 4 time,
 * 8 elapsed realtime, 16 provider, 32 accuracy).
 */
public final class LocationProto extends FieldlessMessage {
    public static final LocationProto DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0_;
    public double latitude_;
    public double longitude_;
    public long time_;
    public long elapsedRealtimeNanos_;
    public String provider_ = "";
    public float accuracy_;

    static {
        final LocationProto defaultInstance = new LocationProto();
        registerDefaultInstance(LocationProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LocationProto() {
    }

    @Override
    protected LocationProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LocationProto newInstance() {
        return new LocationProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LocationProtoBuilderBase();
    }
}
