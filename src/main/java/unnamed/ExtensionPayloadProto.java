package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The cached stats extension message of a player response (PlayerResponseModel.getCachedStats()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtensionPayloadProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionPayloadProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ExtensionPayloadProto defaultInstance = new ExtensionPayloadProto();
        registerDefaultInstance(ExtensionPayloadProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtensionPayloadProto() {
    }

    public static ExtensionPayloadProto getDefaultInstance() {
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
                return newMessageInfo(ExtensionPayloadProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ExtensionPayloadProto();
            }
            case 4: {
                return new ExtensionPayloadProtoBuilder();
            }
            case 5: {
                return ExtensionPayloadProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ExtensionPayloadProto.PARSER;
                if (parser == null) {
                    synchronized (ExtensionPayloadProto.class) {
                        parser = ExtensionPayloadProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ExtensionPayloadProto.DEFAULT_INSTANCE);
                            ExtensionPayloadProto.PARSER = parser;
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
