package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The stack/battery group of TraceOptions: stack level and rate, and the systrace, detail and aux switches.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): stackLevel, stackSampleRate, systraceEnabled, detailEnabled, auxEnabled.
 * They are plain Java fields, not in the message info, that stay at their defaults, so TraceConfig packs their zero values.
 */
public final class BatteryOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatteryOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public int stackLevel;

    /** Not on the wire: number unknown. */
    public int stackSampleRate;

    /** Not on the wire: number unknown. */
    public boolean systraceEnabled;

    /** Not on the wire: number unknown. */
    public boolean detailEnabled;

    /** Not on the wire: number unknown. */
    public boolean auxEnabled;

    static {
        final BatteryOptions instance = new BatteryOptions();
        registerDefaultInstance(BatteryOptions.class, DEFAULT_INSTANCE = instance);
    }

    private BatteryOptions() {
    }

    public static BatteryOptions getDefaultInstance() {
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
                return newMessageInfo(BatteryOptions.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BatteryOptions();
            }
            case 4: {
                return new BatteryOptionsBuilder();
            }
            case 5: {
                return BatteryOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BatteryOptions.PARSER;
                if (parser == null) {
                    synchronized (BatteryOptions.class) {
                        parser = BatteryOptions.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BatteryOptions.DEFAULT_INSTANCE);
                            BatteryOptions.PARSER = parser;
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
