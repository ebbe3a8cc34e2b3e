package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A highlight message: the highlight repository keeps one per key and emits each one put (putHighlight).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): key, value. They are plain Java fields, not in the message info, that stay at
 * their defaults, the empty string and 0.
 */
public final class Highlight extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Highlight DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /** Not on the wire: number unknown. */
    public String key = "";

    /** Not on the wire: number unknown. */
    public float value;

    static {
        final Highlight instance = new Highlight();
        registerDefaultInstance(Highlight.class, DEFAULT_INSTANCE = instance);
    }

    private Highlight() {
    }

    public static Highlight getDefaultInstance() {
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
                return newMessageInfo(Highlight.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new Highlight();
            }
            case 4: {
                return new HighlightBuilder();
            }
            case 5: {
                return Highlight.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Highlight.PARSER;
                if (parser == null) {
                    synchronized (Highlight.class) {
                        parser = Highlight.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(Highlight.DEFAULT_INSTANCE);
                            Highlight.PARSER = parser;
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
