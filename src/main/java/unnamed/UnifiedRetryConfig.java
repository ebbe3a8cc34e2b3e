package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The unified retry config message: whether unified retries are on and the per-time-sensitivity retry entries (TimeSensitivityInfo) that NetworkRetryControllerJavaImpl matches in order.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled, timeSensitivityInfos. They are plain Java fields, not in the message info, that stay at
 * their defaults until their numbers are known.
 */
public final class UnifiedRetryConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UnifiedRetryConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    /** Not on the wire: number unknown. */
    public ProtobufList timeSensitivityInfos;

    static {
        final UnifiedRetryConfig defaultInstance = new UnifiedRetryConfig();
        registerDefaultInstance(UnifiedRetryConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UnifiedRetryConfig() {
        timeSensitivityInfos = emptyProtobufList();
    }

    public static UnifiedRetryConfig getDefaultInstance() {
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
                return newMessageInfo(UnifiedRetryConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new UnifiedRetryConfig();
            }
            case 4: {
                return new UnifiedRetryConfigBuilder();
            }
            case 5: {
                return UnifiedRetryConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = UnifiedRetryConfig.PARSER;
                if (parser == null) {
                    synchronized (UnifiedRetryConfig.class) {
                        parser = UnifiedRetryConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(UnifiedRetryConfig.DEFAULT_INSTANCE);
                            UnifiedRetryConfig.PARSER = parser;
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
