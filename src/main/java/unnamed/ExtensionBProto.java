package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A cached extension message of a player response (PlayerResponseModel.getCachedExtensionB()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtensionBProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionBProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ExtensionBProto defaultInstance = new ExtensionBProto();
        registerDefaultInstance(ExtensionBProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtensionBProto() {
    }

    public static ExtensionBProto getDefaultInstance() {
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
                return newMessageInfo(ExtensionBProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ExtensionBProto();
            }
            case 4: {
                return new ExtensionBProtoBuilder();
            }
            case 5: {
                return ExtensionBProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ExtensionBProto.PARSER;
                if (parser == null) {
                    synchronized (ExtensionBProto.class) {
                        parser = ExtensionBProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ExtensionBProto.DEFAULT_INSTANCE);
                            ExtensionBProto.PARSER = parser;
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
