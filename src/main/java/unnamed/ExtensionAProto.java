package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A cached extension message of a player response (PlayerResponseModel.getCachedExtensionA()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtensionAProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionAProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ExtensionAProto defaultInstance = new ExtensionAProto();
        registerDefaultInstance(ExtensionAProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtensionAProto() {
    }

    public static ExtensionAProto getDefaultInstance() {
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
                return newMessageInfo(ExtensionAProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ExtensionAProto();
            }
            case 4: {
                return new ExtensionAProtoBuilder();
            }
            case 5: {
                return ExtensionAProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ExtensionAProto.PARSER;
                if (parser == null) {
                    synchronized (ExtensionAProto.class) {
                        parser = ExtensionAProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ExtensionAProto.DEFAULT_INSTANCE);
                            ExtensionAProto.PARSER = parser;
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
