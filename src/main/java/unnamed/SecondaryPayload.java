package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A section item message, held at oneof field 61520386 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SecondaryPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SecondaryPayload DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final SecondaryPayload defaultInstance = new SecondaryPayload();
        registerDefaultInstance(SecondaryPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SecondaryPayload() {
    }

    public static SecondaryPayload getDefaultInstance() {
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
                return newMessageInfo(SecondaryPayload.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new SecondaryPayload();
            }
            case 4: {
                return new SecondaryPayloadBuilder();
            }
            case 5: {
                return SecondaryPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = SecondaryPayload.PARSER;
                if (parser == null) {
                    synchronized (SecondaryPayload.class) {
                        parser = SecondaryPayload.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(SecondaryPayload.DEFAULT_INSTANCE);
                            SecondaryPayload.PARSER = parser;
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
