package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The player-config message PlayerConfigModel wraps (PlayerConfigModel.proto).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerConfigProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerConfigProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlayerConfigProto defaultInstance = new PlayerConfigProto();
        registerDefaultInstance(PlayerConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerConfigProto() {
    }

    public static PlayerConfigProto getDefaultInstance() {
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
                return newMessageInfo(PlayerConfigProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlayerConfigProto();
            }
            case 4: {
                return new PlayerConfigProtoBuilder();
            }
            case 5: {
                return PlayerConfigProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlayerConfigProto.PARSER;
                if (parser == null) {
                    synchronized (PlayerConfigProto.class) {
                        parser = PlayerConfigProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlayerConfigProto.DEFAULT_INSTANCE);
                            PlayerConfigProto.PARSER = parser;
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
