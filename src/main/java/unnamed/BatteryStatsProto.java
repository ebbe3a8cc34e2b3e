package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The battery-stats message carried in a battery snapshot (SnapshotData.batteryStats).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BatteryStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryStatsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(BatteryStatsProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BatteryStatsProto();
            }
            case 4: {
                return new BatteryStatsProtoBuilder();
            }
            case 5: {
                return BatteryStatsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BatteryStatsProto.PARSER;
                if (parser == null) {
                    synchronized (BatteryStatsProto.class) {
                        parser = BatteryStatsProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BatteryStatsProto.DEFAULT_INSTANCE);
                            BatteryStatsProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
