package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The layout style message of an unplugged layout (UnpluggedLayoutMessage field 5).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LayoutStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutStyle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final LayoutStyle defaultInstance = new LayoutStyle();
        registerDefaultInstance(LayoutStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LayoutStyle() {
    }

    public static LayoutStyle getDefaultInstance() {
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
                return newMessageInfo(LayoutStyle.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new LayoutStyle();
            }
            case 4: {
                return new LayoutStyleBuilder();
            }
            case 5: {
                return LayoutStyle.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = LayoutStyle.PARSER;
                if (parser == null) {
                    synchronized (LayoutStyle.class) {
                        parser = LayoutStyle.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(LayoutStyle.DEFAULT_INSTANCE);
                            LayoutStyle.PARSER = parser;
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
