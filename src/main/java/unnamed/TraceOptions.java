package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The trace options message whose level, cpu and battery groups TraceConfig packs into its two flag words.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): levels, cpuOptions, batteryOptions.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig falls back to the groups' default instances.
 */
public final class TraceOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public TraceLevels levels;

    /** Not on the wire: number unknown. */
    public CpuOptions cpuOptions;

    /** Not on the wire: number unknown. */
    public BatteryOptions batteryOptions;

    static {
        final TraceOptions instance = new TraceOptions();
        registerDefaultInstance(TraceOptions.class, DEFAULT_INSTANCE = instance);
    }

    private TraceOptions() {
    }

    public static TraceOptions getDefaultInstance() {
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
                return newMessageInfo(TraceOptions.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new TraceOptions();
            }
            case 4: {
                return new TraceOptionsBuilder();
            }
            case 5: {
                return TraceOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TraceOptions.PARSER;
                if (parser == null) {
                    synchronized (TraceOptions.class) {
                        parser = TraceOptions.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(TraceOptions.DEFAULT_INSTANCE);
                            TraceOptions.PARSER = parser;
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
