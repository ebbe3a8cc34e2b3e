package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The border message of a frame style, held at field 1 of FrameStyle (and of LayoutConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BorderStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BorderStyle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final BorderStyle defaultInstance = new BorderStyle();
        registerDefaultInstance(BorderStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BorderStyle() {
    }

    public static BorderStyle getDefaultInstance() {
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
                return newMessageInfo(BorderStyle.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new BorderStyle();
            }
            case 4: {
                return new BorderStyleBuilder();
            }
            case 5: {
                return BorderStyle.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = BorderStyle.PARSER;
                if (parser == null) {
                    synchronized (BorderStyle.class) {
                        parser = BorderStyle.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(BorderStyle.DEFAULT_INSTANCE);
                            BorderStyle.PARSER = parser;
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
