package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The schedule config message of one delayed-event tier. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class TierScheduleConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TierScheduleConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final TierScheduleConfig defaultInstance = new TierScheduleConfig();
        registerDefaultInstance(TierScheduleConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TierScheduleConfig() {
    }

    public static TierScheduleConfig getDefaultInstance() {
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
                return newMessageInfo(TierScheduleConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new TierScheduleConfig();
            }
            case 4: {
                return new TierScheduleConfigBuilder();
            }
            case 5: {
                return TierScheduleConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TierScheduleConfig.PARSER;
                if (parser == null) {
                    synchronized (TierScheduleConfig.class) {
                        parser = TierScheduleConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(TierScheduleConfig.DEFAULT_INSTANCE);
                            TierScheduleConfig.PARSER = parser;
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
