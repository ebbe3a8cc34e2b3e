package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The envelope message an EventSink sends (built by the billing client around its payload).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ProtoEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ProtoEnvelope defaultInstance = new ProtoEnvelope();
        registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProtoEnvelope() {
    }

    public static ProtoEnvelope getDefaultInstance() {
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
                return newMessageInfo(ProtoEnvelope.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ProtoEnvelope();
            }
            case 4: {
                return new ProtoEnvelopeBuilder();
            }
            case 5: {
                return ProtoEnvelope.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ProtoEnvelope.PARSER;
                if (parser == null) {
                    synchronized (ProtoEnvelope.class) {
                        parser = ProtoEnvelope.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ProtoEnvelope.DEFAULT_INSTANCE);
                            ProtoEnvelope.PARSER = parser;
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
