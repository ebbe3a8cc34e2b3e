package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The padding message of a frame style, held at field 2 of FrameStyle.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PaddingStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PaddingStyle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PaddingStyle defaultInstance = new PaddingStyle();
        registerDefaultInstance(PaddingStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PaddingStyle() {
    }

    public static PaddingStyle getDefaultInstance() {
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
                return newMessageInfo(PaddingStyle.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PaddingStyle();
            }
            case 4: {
                return new PaddingStyleBuilder();
            }
            case 5: {
                return PaddingStyle.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PaddingStyle.PARSER;
                if (parser == null) {
                    synchronized (PaddingStyle.class) {
                        parser = PaddingStyle.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PaddingStyle.DEFAULT_INSTANCE);
                            PaddingStyle.PARSER = parser;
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
