package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The DES v2 dispatch config message that NetDelayedEventConfig.getDesV2DispatchConfig returns. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class DesV2DispatchConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DesV2DispatchConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final DesV2DispatchConfig defaultInstance = new DesV2DispatchConfig();
        registerDefaultInstance(DesV2DispatchConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DesV2DispatchConfig() {
    }

    public static DesV2DispatchConfig getDefaultInstance() {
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
                return newMessageInfo(DesV2DispatchConfig.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new DesV2DispatchConfig();
            }
            case 4: {
                return new DesV2DispatchConfigBuilder();
            }
            case 5: {
                return DesV2DispatchConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DesV2DispatchConfig.PARSER;
                if (parser == null) {
                    synchronized (DesV2DispatchConfig.class) {
                        parser = DesV2DispatchConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DesV2DispatchConfig.DEFAULT_INSTANCE);
                            DesV2DispatchConfig.PARSER = parser;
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
