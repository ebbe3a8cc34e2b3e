package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The player response message PlayerResponseModel wraps (PlayerResponseModel.getProto()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerResponseProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerResponseProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlayerResponseProto defaultInstance = new PlayerResponseProto();
        registerDefaultInstance(PlayerResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerResponseProto() {
    }

    public static PlayerResponseProto getDefaultInstance() {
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
                return newMessageInfo(PlayerResponseProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlayerResponseProto();
            }
            case 4: {
                return new PlayerResponseProtoBuilder();
            }
            case 5: {
                return PlayerResponseProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlayerResponseProto.PARSER;
                if (parser == null) {
                    synchronized (PlayerResponseProto.class) {
                        parser = PlayerResponseProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlayerResponseProto.DEFAULT_INSTANCE);
                            PlayerResponseProto.PARSER = parser;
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
