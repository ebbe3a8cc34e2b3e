package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A section item message, held at oneof field 230577543 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LinkPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkPayload DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final LinkPayload defaultInstance = new LinkPayload();
        registerDefaultInstance(LinkPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LinkPayload() {
    }

    public static LinkPayload getDefaultInstance() {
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
                return newMessageInfo(LinkPayload.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new LinkPayload();
            }
            case 4: {
                return new LinkPayloadBuilder();
            }
            case 5: {
                return LinkPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = LinkPayload.PARSER;
                if (parser == null) {
                    synchronized (LinkPayload.class) {
                        parser = LinkPayload.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(LinkPayload.DEFAULT_INSTANCE);
                            LinkPayload.PARSER = parser;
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
