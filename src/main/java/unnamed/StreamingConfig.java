package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The streaming-config message (held by PlayerSettingsHolder).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class StreamingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StreamingConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final StreamingConfig defaultInstance = new StreamingConfig();
        registerDefaultInstance(StreamingConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamingConfig() {
    }

    public static StreamingConfig getDefaultInstance() {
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
                return newMessageInfo(StreamingConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new StreamingConfig();
            }
            case 4: {
                return new StreamingConfigBuilder();
            }
            case 5: {
                return StreamingConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = StreamingConfig.PARSER;
                if (parser == null) {
                    synchronized (StreamingConfig.class) {
                        parser = StreamingConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(StreamingConfig.DEFAULT_INSTANCE);
                            StreamingConfig.PARSER = parser;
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
