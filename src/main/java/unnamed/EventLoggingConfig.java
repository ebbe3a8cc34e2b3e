package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The event logging config message of the delayed-event settings. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class EventLoggingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventLoggingConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final EventLoggingConfig defaultInstance = new EventLoggingConfig();
        registerDefaultInstance(EventLoggingConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EventLoggingConfig() {
    }

    public static EventLoggingConfig getDefaultInstance() {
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
                return newMessageInfo(EventLoggingConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EventLoggingConfig();
            }
            case 4: {
                return new EventLoggingConfigBuilder();
            }
            case 5: {
                return EventLoggingConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EventLoggingConfig.PARSER;
                if (parser == null) {
                    synchronized (EventLoggingConfig.class) {
                        parser = EventLoggingConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(EventLoggingConfig.DEFAULT_INSTANCE);
                            EventLoggingConfig.PARSER = parser;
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
