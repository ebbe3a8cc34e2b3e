package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The player-info message of a player response (PlayerResponseModel.getPlayerInfo()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerInfoProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerInfoProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlayerInfoProto defaultInstance = new PlayerInfoProto();
        registerDefaultInstance(PlayerInfoProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerInfoProto() {
    }

    public static PlayerInfoProto getDefaultInstance() {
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
                return newMessageInfo(PlayerInfoProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlayerInfoProto();
            }
            case 4: {
                return new PlayerInfoProtoBuilder();
            }
            case 5: {
                return PlayerInfoProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlayerInfoProto.PARSER;
                if (parser == null) {
                    synchronized (PlayerInfoProto.class) {
                        parser = PlayerInfoProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlayerInfoProto.DEFAULT_INSTANCE);
                            PlayerInfoProto.PARSER = parser;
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
