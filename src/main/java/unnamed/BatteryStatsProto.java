package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The battery-stats message carried in a battery snapshot (SnapshotData.batteryStats).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BatteryStatsProto extends FieldlessMessage {
    public static final BatteryStatsProto DEFAULT_INSTANCE;

    static {
        final BatteryStatsProto defaultInstance = new BatteryStatsProto();
        registerDefaultInstance(BatteryStatsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BatteryStatsProto() {
    }

    public static BatteryStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BatteryStatsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BatteryStatsProto newInstance() {
        return new BatteryStatsProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new BatteryStatsProtoBuilder();
    }
}
