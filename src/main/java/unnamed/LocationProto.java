package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored last-known location message (latitude, longitude, time, provider, accuracy), kept in
 * the location store and reset to its default instance to clear the location.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LocationProto extends FieldlessMessage {
    public static final LocationProto DEFAULT_INSTANCE;

    static {
        final LocationProto defaultInstance = new LocationProto();
        registerDefaultInstance(LocationProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LocationProto() {
    }

    public static LocationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
