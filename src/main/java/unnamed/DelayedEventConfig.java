package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The delayed-event config message (the net layer's delayed event settings). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class DelayedEventConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DelayedEventConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final DelayedEventConfig defaultInstance = new DelayedEventConfig();
        registerDefaultInstance(DelayedEventConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DelayedEventConfig() {
    }

    public static DelayedEventConfig getDefaultInstance() {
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
                return newMessageInfo(DelayedEventConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new DelayedEventConfig();
            }
            case 4: {
                return new DelayedEventConfigBuilder();
            }
            case 5: {
                return DelayedEventConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DelayedEventConfig.PARSER;
                if (parser == null) {
                    synchronized (DelayedEventConfig.class) {
                        parser = DelayedEventConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DelayedEventConfig.DEFAULT_INSTANCE);
                            DelayedEventConfig.PARSER = parser;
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
