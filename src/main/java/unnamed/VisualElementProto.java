package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The visual-element message of interaction logging (the element a LoggedElement carries).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VisualElementProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VisualElementProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final VisualElementProto defaultInstance = new VisualElementProto();
        registerDefaultInstance(VisualElementProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisualElementProto() {
    }

    public static VisualElementProto getDefaultInstance() {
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
                return newMessageInfo(VisualElementProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new VisualElementProto();
            }
            case 4: {
                return new LoggingEventBuilder();
            }
            case 5: {
                return VisualElementProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = VisualElementProto.PARSER;
                if (parser == null) {
                    synchronized (VisualElementProto.class) {
                        parser = VisualElementProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(VisualElementProto.DEFAULT_INSTANCE);
                            VisualElementProto.PARSER = parser;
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
