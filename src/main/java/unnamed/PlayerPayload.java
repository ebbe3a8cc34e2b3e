package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A section item message, held at oneof field 85446662 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerPayload DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlayerPayload defaultInstance = new PlayerPayload();
        registerDefaultInstance(PlayerPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerPayload() {
    }

    public static PlayerPayload getDefaultInstance() {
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
                return newMessageInfo(PlayerPayload.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlayerPayload();
            }
            case 4: {
                return new PlayerPayloadBuilder();
            }
            case 5: {
                return PlayerPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlayerPayload.PARSER;
                if (parser == null) {
                    synchronized (PlayerPayload.class) {
                        parser = PlayerPayload.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlayerPayload.DEFAULT_INSTANCE);
                            PlayerPayload.PARSER = parser;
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
